/*
 * Shows a web page or an HTML fragment passed in through start, with a state overlay drawn over
 * the WebView. The field emptyType is shared by the WebView callbacks, the overlay tap and
 * showEmpty. Main-frame errors record an error state, and onPageFinished turns a state still at
 * Loading into Dismiss before it redraws the overlay. Tapping the overlay after a load resets the
 * state to Loading and reloads the page. The "type" extra decides whether leaving the screen also
 * opens MainActivity.
 */
package com.belrero.hncarLife.business.web.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.databinding.ActivityGoodsWebBinding
import com.belrero.hncarLife.global.AppEnum.EmptyType

const val WEB_SHOW_ACTIVITY_URL = "WebShowActivity"
const val WEB_SHOW_ACTIVITY_URL_TITLE = "WebShowActivityTitle"

open class WebShowActivity : BaseActivity<ActivityGoodsWebBinding>() {
    /**
     * Starts as Loading, so the showEmpty call at the end of initView shows the loading view.
     */
    private var emptyType = EmptyType.Loading

    /**
     * Assigned in initView; because it is lateinit, reading it before then throws.
     */
    private lateinit var requestContent: WebLoadType
    override fun getBinding(): ActivityGoodsWebBinding {
        return ActivityGoodsWebBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // The extra must be present and be a WebLoadType; a missing extra makes this non-null cast
        // throw.
        requestContent = intent.getSerializableExtra(WEB_SHOW_ACTIVITY_URL) as WebLoadType
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.domStorageEnabled = true
        mBinding.webView.settings.defaultTextEncodingName = "UTF-8"
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar shows for every value below 100: at 60 it is visible, and at 100 it is
                // hidden.
                mBinding.progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                super.onProgressChanged(view, newProgress)
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Only the page's own load counts; this records the state, and the overlay changes
                // on the next showEmpty call.
                if (request?.isForMainFrame == false) return
                // A null request does not return above, so it is handled as a main-frame error. A
                // null error falls to the else branch and hides the overlay. A timeout is shown
                // with the server-error view, not the network one.
                emptyType = when (error?.errorCode) {
                    // host lookup failed
                    WebViewClient.ERROR_HOST_LOOKUP -> EmptyType.NetError
                    // timeout
                    WebViewClient.ERROR_TIMEOUT -> EmptyType.ServerError
                    else -> EmptyType.Dismiss
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A finished load hides the loading view; an error recorded for it stays shown.
                emptyType = if (emptyType == EmptyType.Loading) EmptyType.Dismiss else emptyType
                // After a host-lookup failure emptyType is still NetError here, so the
                // network-error view replaces the loading view.
                showEmpty()
            }
        }
        mBinding.webView.let { webView ->
            webView.settings.apply {
                domStorageEnabled = true
                // Zoom is turned off for both load kinds.
                setSupportZoom(false)
            }
            when (requestContent) {
                is WebLoadType.Url -> {
                    mBusiness.netLog((requestContent as WebLoadType.Url).url)
                    // The casts are needed because a lateinit var is not smart-cast after the is
                    // check.
                    webView.loadUrl((requestContent as WebLoadType.Url).url)
                }
                is WebLoadType.Html -> {
                    // The fragment is wrapped by getHtmlData and decoded as UTF-8, with no base
                    // URL and no history URL.
                    webView.loadDataWithBaseURL(
                        null,
                        getHtmlData((requestContent as WebLoadType.Html).content),
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }
        }
        mBinding.flEmpty.setOnClickListener {
            // Taps during Loading do nothing, so repeated taps do not start extra reloads.
            when (emptyType) {
                EmptyType.Loading -> {

                }
                else -> {
                    // The state is reset before reload so that onPageFinished can turn it into
                    // Dismiss if no error arrives. After NetError, for example, a tap shows the
                    // loading view and retries the same page.
                    emptyType = EmptyType.Loading
                    showEmpty()
                    mBinding.webView.reload()
                }
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A missing "type" counts as 1, which only closes the screen. Any other value, as
                // in start(..., type = 2), opens MainActivity first.
                if (intent.getIntExtra("type", 1) == 1) {
                    finish()
                } else {
                    MainActivity.start(this@WebShowActivity);
                    finish()
                }
            }

        })

        showEmpty()
    }

    /**
     * Builds a full page around the body fragment, with a viewport that matches the device width
     * and images that shrink to fit it.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val head =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "<html>$head<body>$bodyHTML</body></html>"

    }

    fun showEmpty() {
        mBinding.flEmpty.apply {
            // Clears the previous state view so that only one overlay child is shown at a time.
            removeAllViews()
            when (emptyType) {
                EmptyType.Loading -> {
                    visibility = View.VISIBLE
                    addView(mBusiness.loadingView(this@WebShowActivity, mBinding.flEmpty, false))
                }
                EmptyType.NetError -> {
                    visibility = View.VISIBLE
                    addView(mBusiness.netErrorView(this@WebShowActivity, mBinding.flEmpty, false))
                }
                EmptyType.ServerError -> {
                    visibility = View.VISIBLE
                    addView(mBusiness.serveErrorView(this@WebShowActivity, mBinding.flEmpty, false))
                }
                EmptyType.Null -> {
                    visibility = View.VISIBLE
                    addView(mBusiness.noDataView(this@WebShowActivity, mBinding.flEmpty, false))
                }
                EmptyType.Dismiss -> {
                    // Hiding the container also removes the tap target used for retrying.
                    visibility = View.GONE
                }
                else -> {}
            }
        }
    }


    override fun initTitle() {
        // A null or empty title, including start's default of "", leaves the title bar untouched
        // and attaches no back handler to it.
        val title = intent.getStringExtra(WEB_SHOW_ACTIVITY_URL_TITLE).takeUnless { TextUtils.isEmpty(it) }
        title?.let { 
            mBinding.title.apply { 
                clTitle.visibility = View.VISIBLE
                this.title.text = it
                // Uses the same exit rule as the system back callback set in initView.
                back.setOnClickListener {
                    if (intent.getIntExtra("type", 1) == 1) {
                        finish()
                    } else {
                        MainActivity.start(this@WebShowActivity);
                        finish()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Content and title go into a Bundle, while type is put separately and read by both back
         * handlers.
         */
        @JvmStatic
        fun start(
            context: Context,
            content: WebLoadType,
            title: String = "",
            type: Int = 1
        ) {
            val intent = Intent(context, WebShowActivity::class.java)
            Bundle().run {
                putSerializable(WEB_SHOW_ACTIVITY_URL, content)
                putSerializable(WEB_SHOW_ACTIVITY_URL_TITLE, title)
                intent.putExtras(this)
            }
            intent.putExtra("type", type);
            context.startActivity(intent)
        }
    }
}
