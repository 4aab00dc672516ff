/*
 * Hosts a web page in a WebView and bridges it to native code. Subclasses load content in
 * initWebView, while this base sets up the clients, settings, pull-to-refresh and an overlay that
 * reflects loading or error state. Load progress, main-frame errors and page-finish events update
 * emptyType, and showEmpty redraws the overlay from it. Whenever a page finishes, the fragment
 * resumes or login succeeds, the stored login token is written into the page's localStorage
 * through javascript: URLs. Methods marked @JavascriptInterface run on a WebView background thread
 * when page script calls them, so most switch to the UI thread before touching views or starting
 * activities.
 */
package com.belrero.hncarLife.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.belrero.hncarLife.business.common.shopMap.ShopMapLocationActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.databinding.FragmentBaseGoodsWebBinding
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog

abstract class BaseGoodsWebFragment : BaseFragment<FragmentBaseGoodsWebBinding>(),
    IHFiveMethod {

    /**
     * Single state read by showEmpty. It starts as Loading so that the final showEmpty call in
     * initView displays the loading view.
     */
    private var emptyType = AppEnum.EmptyType.Loading

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseGoodsWebBinding {
        return FragmentBaseGoodsWebBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // At 100 the progress bar hides and the loadComplete hook runs, so subclasses
                // learn when loading is done without their own client.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE //加载完网页进度条消失
                    loadComplete()
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE //开始加载网页时显示进度条
                }

                super.onProgressChanged(view, newProgress)
            }

            override fun onJsPrompt(
                webView: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                // Prompts and confirms are cancelled without showing any UI. Returning true marks
                // them handled, so script gets null from prompt() and false from confirm().
                result?.cancel()
                return true
            }

            override fun onJsConfirm(
                webView: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.cancel()
                return true
            }

            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Alerts and beforeunload dialogs are confirmed silently, so alert() returns at
                // once and leaving the page is never blocked.
                result?.confirm()
                return true
            }

            override fun onJsBeforeUnload(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

        }
        mBinding.webView.setWebChromeClient(webChromeClient)
        val webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                mBusiness?.netLog("onReceivedError: " + error?.errorCode + "  " + error?.description)
                // Subresource failures are only logged. A null request fails this check, so it is
                // treated like a main-frame error.
                if (request?.isForMainFrame == false) return
                // Only ERROR_HOST_LOOKUP shows the network-error view; any other main-frame error
                // hides the overlay instead.
                emptyType = if (error?.errorCode != null && error.errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    AppEnum.EmptyType.NetError
                } else {
                    AppEnum.EmptyType.Dismiss
                }
                showEmpty()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                mBusiness?.netLog("onReceivedError:")
            }

            override fun onPageFinished(webview: WebView?, s: String?) {
                super.onPageFinished(webview, s)
                // onPageFinished also fires after a failed load. Keeping any non-Loading state
                // lets a NetError set in onReceivedError survive, while a clean load moves Loading
                // to Dismiss.
                emptyType =
                    if (emptyType == AppEnum.EmptyType.Loading) AppEnum.EmptyType.Dismiss else emptyType
                showEmpty()
                // The token is pushed after every finished page so that each newly loaded page
                // sees the current login state.
                upToken()
            }
        }
        mBinding.webView.setWebViewClient(webViewClient)
        mBinding.webView.apply {
            //允许支持Js脚本执行
            //该方法的作用是设置WebView是否支持JavaScript(JS)执行，默认false
            settings.javaScriptEnabled = true
            //该方法的作用是设置WebView本地Dom Storage缓存相关，默认false
            settings.domStorageEnabled = true
            //不使用缓存加载模式
            //LOAD_CACHE_ELSE_NETWORK: 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
            //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
            //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
            //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据。
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            //设置不支持缩放
            settings.setSupportZoom(false)
            //清空缓存
            clearCache(true)
            //清空历史记录
            clearHistory()
        }
        // The subclass hook runs after the clients and settings are applied, so any page it loads
        // already uses them.
        initWebView()
        //点击空页面重新加载
        mBinding.flEmpty.setOnClickListener {
            // Taps are ignored while already loading, so repeated taps cannot stack reloads.
            if (emptyType != AppEnum.EmptyType.Loading) {
                emptyType = AppEnum.EmptyType.Loading
                showEmpty()
                mBinding.webView.clearCache(true)
                mBinding.webView.clearHistory()
                mBinding.webView.reload()
            }
        }
        mBinding.swipeRefresh.setOnRefreshListener {
            mBinding.webView.clearCache(true)
            mBinding.webView.reload()
            // The refresh spinner is cleared straight away rather than on page finish; the
            // progress bar shows the actual load instead.
            mBinding.swipeRefresh.isRefreshing = false
        }
        showEmpty()
    }

    abstract fun initWebView()

    open fun loadComplete() {

    }

    fun showEmpty() {
        // This can be reached from WebView callbacks after the fragment is detached, so it returns
        // when there is no activity. The overlay is then emptied first so that it never holds two
        // state views.
        val act = activity ?: return
        mBinding.flEmpty.removeAllViews()
        when (emptyType) {
            AppEnum.EmptyType.Loading -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(
                    mBusiness?.loadingView(act, mBinding.flEmpty, false)
                )
            }
            AppEnum.EmptyType.Dismiss -> {
                mBinding.flEmpty.visibility = View.GONE
            }
            AppEnum.EmptyType.ServerError -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(
                    mBusiness?.serveErrorView(act, mBinding.flEmpty, false)
                )
            }
            AppEnum.EmptyType.Null -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(
                    mBusiness?.noDataView(act, mBinding.flEmpty, false)
                )
            }
            AppEnum.EmptyType.NetError -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(
                    mBusiness?.netErrorView(act, mBinding.flEmpty, false)
                )
            }
            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs the token on every resume, for example after coming back from another screen
        // where the login changed.
        upToken()
    }

    @JavascriptInterface
    fun login(){
        activity?.runOnUiThread {
            clearTokenToLogin()
        }
    }

    @JavascriptInterface
    fun jumpUrl(url: String){
        val act = activity ?: return
        act.runOnUiThread {
            // Opens the URL in a new GoodsWebActivity with HFive.MarketingBase instead of
            // navigating this WebView.
            GoodsWebActivity.start(act, HFive.MarketingBase, url)
        }
    }

    @JavascriptInterface
    fun callPhone(phoneNumber: String) {
        val act = activity ?: return
        act.runOnUiThread {
            val dialog = LocalDictDialog(act)
            // The dialog lists key 1 with a label and key 2 with the number. Only tapping the
            // key-2 entry dials and closes it; tapping the label does nothing.
            dialog.setData(LocalDict.getDictList(mapOf(1 to "客服电话", 2 to phoneNumber)))
            dialog.itemClick { adapter, _, position ->
                if (adapter.getItem(position)?.key == 2) {
                    mBusiness?.callPhone(phoneNumber)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    @JavascriptInterface
    override fun showToast(data: String) {
        activity?.runOnUiThread {
            mBusiness?.showShortToast(data)
        }
    }

    /**
     * Pushes the fresh token into the already loaded page, so it does not need a reload.
     */
    override fun loginSuccess() {
        upToken()
    }

    private fun upToken() {
        // A missing token becomes an empty string. For token abc, localStorage gets 'token' =
        // {"data": "abc"} and 'LOGIN_STATUS_TOKEN' = abc; with no token, the page gets {"data":
        // ""} and an empty LOGIN_STATUS_TOKEN.
        val token = mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_TOKEN) ?: ""
        val json = "{\"data\": \"${token}\"}"
        val loadUrl = "javascript:localStorage.setItem('token', '${json}');"
        mBusiness?.netLog(json)
        mBinding.webView.loadUrl(loadUrl)
        val loadUrl2 = "javascript:localStorage.setItem('LOGIN_STATUS_TOKEN','${token}')"
        mBinding.webView.loadUrl(loadUrl2)
    }

    @JavascriptInterface
    fun getlatlon() {
        activity?.runOnUiThread {
            // Answers the page by calling its cttic_setlatlon function with the values in
            // CarLifeApp inserted by string template; for example, 28.2 and 112.9 give
            // javascript:cttic_setlatlon(28.2,112.9).
            mBinding.webView.loadUrl("javascript:cttic_setlatlon(${CarLifeApp.lat},${CarLifeApp.lon})")
        }
    }

    @JavascriptInterface
    fun getChannelCode() : String {
        // Unlike the other bridge methods, this returns synchronously to script on the bridge
        // thread and gives an empty string when no channel code is stored.
        return mBusiness?.sharePreference?.getString(PreferenceKey.CHANNEL_CODE) ?: ""
    }

    @JavascriptInterface
    override fun shopDetailLocation(lat: String, lng: String) {
        val act = activity ?: return
        act.runOnUiThread {
            ShopMapLocationActivity.start(
                act,
                lat.toDoubleOrNull() ?: return@runOnUiThread,
                lng.toDoubleOrNull() ?: return@runOnUiThread
            )
        }
    }

}
