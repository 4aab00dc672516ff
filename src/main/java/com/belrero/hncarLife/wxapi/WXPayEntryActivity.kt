/*
 * Receives the WeChat Pay result and turns it into a stored order pay result. onCreate hands the
 * launching intent to the WeChat API, which reports back through onResp. A success response goes
 * to the view model as an intent carrying the saved order id. Once the view model publishes a
 * success state, the collector started in initView writes 1 and closes the page. A failed
 * response, or a call to error, shows a hint dialog that points the user to their orders instead.
 */
package com.belrero.hncarLife.wxapi

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityWxpayEntryBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.HintDialog
import kotlinx.coroutines.launch

class WXPayEntryActivity : BaseActivity<ActivityWxpayEntryBinding>(),
    IWXAPIEventHandler {
    /**
     * Created in onCreate; handleIntent dispatches the incoming WeChat callback to onReq or onResp
     * on this handler.
     */
    private var api: IWXAPI? = null

    private val viewModel: WXPayEntryViewModel by viewModels()

    override fun baseViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api?.handleIntent(intent, this)
    }

    override fun initView() {
        lifecycleScope.launch {
            // Init is the flow's starting value and is ignored; only a success state writes the
            // result and finishes the page.
            viewModel.state.collect {
                when (it) {
                    WXPayEntryContract.State.Init -> {

                    }

                    is WXPayEntryContract.State.WXPaySuccess -> {
                        //支付结果反馈成功，记录支付结果并关闭页面
                        mBusiness.sharePreference.put(PreferenceKey.ORDER_PAY_RESULT, 1)
                        finish()
                    }

                }
            }
        }
    }

    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        val dialog = HintDialog(this)
        dialog.setTitle()
        dialog.canceledOnTouchOutside(false)
        dialog.setContent("未检测到支付成功结果，请进入我的订单手动查询")
        dialog.setRightAction("确定") {
            // Marks the result as not confirmed (2) before closing.
            mBusiness.sharePreference.put(PreferenceKey.ORDER_PAY_RESULT, 2)
            finish()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onReq(req: BaseReq?) {}

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.isVisible = true
            title.text = "支付结果"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun getBinding(): ActivityWxpayEntryBinding =
        ActivityWxpayEntryBinding.inflate(layoutInflater)

    override fun onResp(resp: BaseResp?) {
        // Writes 2 before anything else, so the stored result stays unconfirmed unless the server
        // acknowledgement later overwrites it with 1.
        mBusiness.sharePreference.put(PreferenceKey.ORDER_PAY_RESULT, 2)
        if (resp?.errCode == BaseResp.ErrCode.ERR_OK) {
            lifecycleScope.launch {
                // If no order id is stored, an empty order number is sent.
                viewModel.intent.send(
                    WXPayEntryContract.Intent.WXPaySuccess(
                        mBusiness.sharePreference.getString(
                            PreferenceKey.ORDER_ID
                        ) ?: ""
                    )
                )
            }
        } else {
            val dialog = HintDialog(this)
            dialog.setTitle()
            dialog.canceledOnTouchOutside(false)
            dialog.setContent("未检测到支付成功结果，请进入我的订单手动查询")
            dialog.setRightAction("确定") {
                // Unlike error, this path closes without writing again, because 2 was already
                // stored at the top of onResp.
                finish()
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
