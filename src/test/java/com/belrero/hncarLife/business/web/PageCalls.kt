package com.belrero.hncarLife.business.web

import android.webkit.ValueCallback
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

    companion object {
        /** The calls into the page of an X5 WebView (here the system WebView it falls back to). */
        fun of(view: com.tencent.smtt.sdk.WebView): PageCalls = Shadow.extract(view.view as WebView)
    }
}
