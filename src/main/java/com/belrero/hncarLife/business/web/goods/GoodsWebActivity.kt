/*
 * Hosts a web page that can ask the app for a picture upload or a wallet id. upPic and
 * toOpenWallet send Intent values to GoodsWebViewModel, and its State values come back to the
 * collector started in initWebView, which answers the page through a javascript: call or opens the
 * wallet page in CommonWebActivity.
 */
package com.belrero.hncarLife.business.web.goods

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseGoodsWebActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive
import kotlinx.coroutines.launch

/**
 * desc   :传入参数的key
 */
private const val EWB_GOODS_URL = "webGoodsUrl"

/**
 * desc   :有界面的webview加载Activity
 */
class GoodsWebActivity : BaseGoodsWebActivity() {
    private val viewModel by viewModels<GoodsWebViewModel>()

    override fun initWebView() {
        mBusiness.netLog(intent.getStringExtra(EWB_GOODS_URL) ?: "")
        mBinding.webView.addJavascriptInterface(this, "ctticbeidou")
        mBinding.webView.loadUrl(intent.getStringExtra(EWB_GOODS_URL) ?: "")
        //图片上传和钱包id状态监听
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is GoodsWebContract.State.HFivePicUp -> {
                        // Upload results are used only when pictype is GoodsBack, and any other
                        // type drops them. A null entity puts the text null into the callback.
                        when (pictype) {
                            PicType.GoodsBack -> {
                                mBinding.webView.loadUrl("javascript:cttic_imgsCallback('${it.data?.url}')")
                            }

                            else -> {}
                        }
                    }

                    GoodsWebContract.State.Init -> {}
                    is GoodsWebContract.State.GetBankUserId -> {
                        // A null entity or a null id falls back to -1 and shows the toast. An id
                        // of 42 opens the address of HFive.GDWallet1 with 42 appended.
                        val id = it.idEntity?.everbrightBankid ?: -1
                        if (id == -1) {
                            mBusiness.showShortToast("钱包打开失败")
                        } else {
                            CommonWebActivity.start(
                                this@GoodsWebActivity, HFive.GDWallet1,
                                id.toString()
                            )
                        }
                    }
                }
                // Taken once, so the collector of a screen made anew does not handle it again.
                viewModel.state.value = GoodsWebContract.State.Init
            }
        }
    }

    override fun upPic() {
        lifecycleScope.launch {
            // The upload result reaches the page only through the collector in initWebView.
            viewModel.intent.send(GoodsWebContract.Intent.HFivePicUp(userUploadFileBean))
        }
    }

    override fun toOpenWallet() {
        lifecycleScope.launch {
            viewModel.intent.send(GoodsWebContract.Intent.GetBankUserId)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: HFive, append: String = "") {
            val intent = Intent(context, GoodsWebActivity::class.java)
            // Unlike the common pages, address and suffix are joined here into one extra, which
            // initWebView logs and loads as is.
            intent.putExtra(EWB_GOODS_URL, url.url + append)
            context.startActivity(intent)
        }
    }
}
