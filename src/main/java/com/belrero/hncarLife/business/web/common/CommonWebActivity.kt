/*
 * Opens a WebView screen for an address given by the launcher: start stores the address and a
 * suffix as extras, and initWebView joins them, logs the result through mBusiness and loads it.
 */
package com.belrero.hncarLife.business.web.common

import android.content.Context
import android.content.Intent
import com.belrero.hncarLife.base.BaseGoodsWebActivity
import com.belrero.hncarLife.global.HFive

/**
 * desc   :传入参数的key
 */
private const val EWB_GOODS_URL = "webGoodsUrl"

private const val EWB_GOODS_URL_APPEND = "webGoodsUrlAppend"

class CommonWebActivity : BaseGoodsWebActivity() {
    override fun initWebView() {
        // Registered before loadUrl, since an added JavaScript interface only becomes visible to
        // pages loaded after it.
        mBinding.webView.addJavascriptInterface(this, "ctticbeidou")
        mBusiness.netLog((intent.getStringExtra(EWB_GOODS_URL) ?: "") + (intent.getStringExtra(EWB_GOODS_URL_APPEND) ?: ""))
        // A missing extra counts as empty, so with no URL only the suffix, or nothing at all, is
        // loaded.
        mBinding.webView.loadUrl((intent.getStringExtra(EWB_GOODS_URL) ?: "") + (intent.getStringExtra(EWB_GOODS_URL_APPEND) ?: ""))
    }

    companion object {
        /**
         * 通用H5启动页
         * @param url H5地址
         * @param append 地址后面的拼接内容
         * @param  toMain    直接跳转到主页
         */
        @JvmStatic
        fun start(context: Context, url: HFive, append: String = "", toMain: Boolean = false) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra(EWB_GOODS_URL, url.url)
            intent.putExtra(EWB_GOODS_URL_APPEND, append)
            intent.putExtra("toMain", toMain)
            context.startActivity(intent)
        }
    }
}
