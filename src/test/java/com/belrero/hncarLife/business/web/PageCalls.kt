package com.belrero.hncarLife.business.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView keeping every URL loaded and script evaluated, in order (its own shadow keeps
 * the last only): what an app calls into its page. Use with @Config(shadows = [PageCalls::class]).
 */
@Implements(WebView::class)
class PageCalls : ShadowWebView() {
    val calls = mutableListOf<String>()

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>?) {
        calls += url
        super.loadUrl(url, additionalHttpHeaders)
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        calls += "javascript:$script"
        super.evaluateJavascript(script, callback)
    }

    /** WebView's report that a load failed in host lookup (-2), of the page itself or of one of its parts; then the page's finish. */
    fun failLoad(view: WebView, mainFrame: Boolean) {
        webViewClient.onReceivedError(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shop.example/logo.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = -2
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        webViewClient.onPageFinished(view, lastLoadedUrl)
    }

    companion object {
        /**
         * The page's script raises an alert, a confirm, a prompt and a before-unload dialog; the
         * answers the handlers of the app's [view] give (true: confirmed, false: cancelled, null:
         * none yet), as they come.
         */
        fun jsDialogs(view: com.tencent.smtt.sdk.WebView): Array<Boolean?> {
            val answers = arrayOfNulls<Boolean>(4)
            fun result(i: Int) = object : com.tencent.smtt.export.external.interfaces.JsPromptResult {
                override fun confirm() { answers[i] = true }
                override fun confirm(value: String?) { answers[i] = true }
                override fun cancel() { answers[i] = false }
            }
            view.webChromeClient.run {
                onJsAlert(view, view.url, "已保存", result(0))
                onJsConfirm(view, view.url, "确定删除吗？", result(1))
                onJsPrompt(view, view.url, "数量", "1", result(2))
                onJsBeforeUnload(view, view.url, "确定离开吗？", result(3))
            }
            return answers
        }

        /** The calls into the page of an X5 WebView (here the system WebView it falls back to). */
        fun of(view: com.tencent.smtt.sdk.WebView): PageCalls = Shadow.extract(view.view as WebView)
    }
}
