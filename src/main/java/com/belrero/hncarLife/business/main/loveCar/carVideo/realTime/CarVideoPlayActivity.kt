/*
 * Plays a car unit's live video streams, whose addresses come from a web page. The activity loads
 * the page from the "url" and "url_append" extras into a Tencent X5 WebView and exposes itself to
 * the page's script. When the page calls setrtmp, the loading indicator ends and each stream
 * address becomes a row in CarVideoPlayAdapter. Fullscreen changes in a row rotate the activity
 * through FullScreenListener. The lifecycle methods pause, resume and clear all players through
 * CustomManager.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.realTime

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.transition.Explode
import android.view.View
import android.view.Window
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.loveCar.carVideo.videoList.VideoListActivity
import com.belrero.hncarLife.databinding.ActivityCarVideoPlayBinding
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.CustomManager
import com.belrero.hncarLife.ui.dialog.HintDialog

/**
 * 车机实时视频
 */
class CarVideoPlayActivity : BaseActivity<ActivityCarVideoPlayBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context, url: HFive,append:String ="",type:Int = 1,totalSecond:Int = 0){
            val intent = Intent(context, CarVideoPlayActivity::class.java)
            intent.putExtra("url",url.url)
            intent.putExtra("type",type)
            intent.putExtra("totalSecond",totalSecond)
            intent.putExtra("url_append",append)
            context.startActivity(intent)
        }
    }


    override fun initFirst() {
        super.initFirst()
        // Content transitions must be requested before the content view is set. The Explode
        // transitions then run on entry and exit.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        window.enterTransition = Explode()
        window.exitTransition = Explode()
    }

    private val mAdapter = CarVideoPlayAdapter()

    override fun initView() {
        // The loading indicator stays up until the page calls setrtmp, so a page that never calls
        // it leaves the indicator showing.
        mBusiness.showLoading()

        // Returning true marks each JS dialog as handled, so the WebView shows no built-in dialog.
        // Alerts appear as a HintDialog instead, answered when it closes; as a browser suppressing
        // them, confirms and prompts are cancelled and leaving the page goes ahead.
        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                val hintDialog = HintDialog(this@CarVideoPlayActivity)
                hintDialog.setTitle()
                hintDialog.setContent(message ?: "")
                hintDialog.setOnDismissListener { result?.confirm() }
                hintDialog.show()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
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

            override fun onJsConfirm(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.cancel()
                return true
            }

            override fun onJsPrompt(
                webView: WebView?,
                url: String?,
                message: String?,
                defaultvalue: String?,
                result: JsPromptResult?
            ): Boolean {
                result?.cancel()
                return true
            }
        }

        mBinding.webView.webChromeClient = webChromeClient

        val webViewClient: WebViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // A null error logs "null" for both the code and the description. Nothing here
                // reloads the page.
                mBusiness.netLog("onReceivedError: " + error?.errorCode + "    " + error?.description)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }

        mBinding.webView.webViewClient = webViewClient

        val webSettings: WebSettings = mBinding.webView.settings
        // Script must run for the page to reach the bridge registered in initWebView.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.setSupportZoom(false)

        initWebView()

        mBinding.ivHistory.setOnClickListener {
            actLaunch.launch(VideoListActivity.start(this@CarVideoPlayActivity))
        }

        mBinding.rlList.layoutManager = LinearLayoutManager(this)
        mBinding.rlList.adapter = mAdapter
        mAdapter.fullListener = object :CarVideoPlayAdapter.FullScreenListener{
            override fun full(type: Int) {
                // Type 1, entering fullscreen, forces landscape. Any other value hands orientation
                // back to the system default.
                requestedOrientation = if (type==1){
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }else{
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }

    /**
     * Registered at construction, before the activity starts. Its callback is empty, so coming
     * back from the video list leaves this screen unchanged.
     */
    private val actLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onPause() {
        super.onPause()
        // Exceptions from the player manager are caught and dropped here, as they are in onResume
        // and onDestroy.
        try {
            CustomManager.onPauseAll()
        } catch (e :Exception){

        }
        mBusiness.netLog("=========    11   onPause")
    }

    override fun onResume() {
        super.onResume()
        try {
            CustomManager.onResumeAll()
            // Rebinding every row runs onBindViewHolder again, which sets up and starts any player
            // that is not currently playing.
            for (i in 0 until mAdapter.items.size){
                mAdapter.notifyItemChanged(i)
            }
        } catch (e :Exception){

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            CustomManager.clearAllVideo()
        }catch (e:Exception){

        }
    }

    private fun initWebView() {
        // Registers this activity under that name, so the page's script can call setrtmp on it.
        mBinding.webView.addJavascriptInterface(this, "ctticbeidou")

        mBusiness.netLog(
            (intent.getStringExtra("url")
                ?: "") + (intent.getStringExtra("url_append")
                ?: "")
        )
        // Loads the base address with the suffix appended directly. A missing extra adds an empty
        // string, so base "a" with suffix "?x=1" loads "a?x=1".
        mBinding.webView.loadUrl(
            (intent.getStringExtra("url")
                ?: "") + (intent.getStringExtra("url_append")
                ?: "")
        )
    }


    override fun initTitle() {
        val type = intent.getIntExtra("type", 2)
        if (type == 2) {
            mBinding.ivHistory.visibility = View.GONE
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun getBinding(): ActivityCarVideoPlayBinding {
        return ActivityCarVideoPlayBinding.inflate(layoutInflater)
    }

    override fun useTransparentBar(): Boolean {
        return true
    }


    @JavascriptInterface //提供js给java调用的接口
    fun setrtmp(rtmp: String) {
        // The work moves to the UI thread because the adapter and the loading views must only be
        // touched there.
        runOnUiThread {
            mBusiness.finishLoading()

            mBusiness.netLog(rtmp)
            // Addresses are added to the existing rows instead of replacing them. For example,
            // "a,b" adds two rows, and a second call adds more. An empty piece between two commas
            // becomes an empty row.
            if (rtmp.contains(",")){
                val split = rtmp.split(",")
                mAdapter.addAll(split)
            }else{
                mAdapter.add(rtmp)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

}
