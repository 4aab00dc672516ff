/*
 * Shows a live video page in a WebView and exposes this activity to the page's scripts under the
 * name "ctticbeidou". The URL is built from the "url" and "url_append" extras that start puts in.
 * The page can call goAppHistory to open the recorded video list. Back press runs the page's
 * stopVideo before closing. While the type extra is 1, onResume reloads the page once the
 * inherited reload flag is true, and onResume itself sets that flag.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.realTime

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.belrero.hncarLife.base.BaseGoodsWebActivity
import com.belrero.hncarLife.business.main.loveCar.carVideo.videoList.VideoListActivity
import com.belrero.hncarLife.global.HFive

/**实时视频播放页
 */
class VideoPlayRealTimeActivity : BaseGoodsWebActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, url: HFive, append: String = "", type: Int = 1) {
            val intent = Intent(context, VideoPlayRealTimeActivity::class.java)
            intent.putExtra("url", url.url)
            intent.putExtra("type", type)
            intent.putExtra("url_append", append)
            context.startActivity(intent)
        }
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * any result is ignored.
     */
    private val actLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initWebView() {
        // Every public method marked @JavascriptInterface becomes callable from the page's
        // scripts.
        mBinding.webView.addJavascriptInterface(this, "ctticbeidou")
        mBusiness.netLog((intent.getStringExtra("url")?:"")+(intent.getStringExtra("url_append")?:""))
        mBinding.webView.loadUrl((intent.getStringExtra("url")?:"")+(intent.getStringExtra("url_append")?:""))
    }

    override fun initView() {
        super.initView()
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Runs the page's own stopVideo function before finish closes the activity.
                mBinding.webView.loadUrl("javascript:stopVideo()")
                finish()
            }
        })
    }

    @JavascriptInterface
    fun goAppHistory() {
        // WebView calls interface methods on a background thread, so the launch is posted to the
        // UI thread.
        runOnUiThread {
            actLaunch.launch(VideoListActivity.start(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // type 1 reloads the page when returning to it
        if (reload && intent.getIntExtra("type", 2) == 1) {
            mBinding.webView.reload()
        }
        reload = true
    }
}
