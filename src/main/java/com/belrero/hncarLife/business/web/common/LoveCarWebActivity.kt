/*
 * Same launch-and-load flow as CommonWebActivity, with keys of equal value, plus upToken, which
 * copies the saved login token into the page's localStorage. start keeps address and suffix apart
 * so that initWebView can log and load their join.
 */
package com.belrero.hncarLife.business.web.common

import android.content.Context
import android.content.Intent
import com.belrero.hncarLife.base.BaseGoodsWebActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey

/**
 * desc   :传入参数的key
 */
private const val LOVE_CAR_URL = "webGoodsUrl"

private const val LOVE_CAR_URL_APPEND = "webGoodsUrlAppend"

/**
 * desc   :爱车服务的H5加载页
 */
class LoveCarWebActivity : BaseGoodsWebActivity() {
    override fun initWebView() {
        mBinding.webView.addJavascriptInterface(this, "ctticbeidou")
        mBusiness.netLog((intent.getStringExtra(LOVE_CAR_URL) ?: "") + (intent.getStringExtra(LOVE_CAR_URL_APPEND) ?: ""))
        mBinding.webView.loadUrl((intent.getStringExtra(LOVE_CAR_URL) ?: "") + (intent.getStringExtra(LOVE_CAR_URL_APPEND) ?: ""))
    }

    /**
     * The page gets JSON text, not the bare token: a stored token abc becomes {"data": "abc"}
     * under the key token, written by running a javascript: URL in the current page.
     */
    override fun upToken() {
        //向localstorage中保存token
        val tk = "{\"data\": \"${mBusiness.sharePreference.getString(PreferenceKey.LOGIN_TOKEN)}\"}"
        mBinding.webView.loadUrl("javascript:localStorage.setItem('token','$tk')")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: HFive, append: String = "") {
            val intent = Intent(context, LoveCarWebActivity::class.java)
            intent.putExtra(LOVE_CAR_URL, url.url)
            intent.putExtra(LOVE_CAR_URL_APPEND, append)
            context.startActivity(intent)
        }
    }
}
