/*
 * Shows a three-page swipeable image guide, reveals a pulsing finish button only once paging
 * settles on the last page, and opens the main screen when that button is tapped. On start it also
 * builds a shortened user-agent string and sends it with a channel code to the view model; from
 * the states the view model emits, it saves any returned id as the channel-id preference. The
 * page-change callback is registered in initView and unregistered in onDestroy.
 */
package com.belrero.hncarLife.business.guide

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.databinding.ActivityGuideBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.mine.UpUaInfoBean
import com.belrero.hncarLife.model.common.entity.CommonNameEntity
import com.belrero.hncarLife.utils.RegexUtils
import kotlinx.coroutines.launch

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    private val viewModel by viewModels<GuideViewmodel>()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, GuideActivity::class.java)
            context.startActivity(intent)
        }
    }

    val mAdapter: GuideAdapter = GuideAdapter()

    override fun getBinding(): ActivityGuideBinding {
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun initTitle() {

    }

    override fun useTransparentBar(): Boolean {
        return true
    }

    /**
     * Hides the button as soon as a page is selected and decides again only once scrolling is
     * idle, so the button never shows mid-swipe.
     */
    private val callBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mBinding.btnGuideComplete.clearAnimation();
            mBinding.btnGuideComplete.visibility = View.INVISIBLE
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val index = mBinding.viewPager.currentItem
                val count = mAdapter.itemCount
                // With the three pages below, count is 3, so only index 2 is the end; an empty
                // list gives -1, which never matches.
                val isEnd = index == count - 1
                mBinding.btnGuideComplete.visibility =
                    if (isEnd) View.VISIBLE else View.INVISIBLE
                if (isEnd) {
                    // Pulses between full and 110% size around the button's centre, 350 ms each
                    // way, until cleared.
                    val animation = ScaleAnimation(
                        1.0f,
                        1.1f,
                        1.0f,
                        1.1f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    )
                    animation.duration = 350
                    animation.repeatMode = Animation.REVERSE
                    animation.repeatCount = Animation.INFINITE
                    mBinding.btnGuideComplete.startAnimation(animation);
                } else {
                    mBinding.btnGuideComplete.clearAnimation();
                }
            }
        }
    }

    override fun initView() {
        mBinding.viewPager.adapter = mAdapter
        mAdapter.submitList(
            listOf(
                CommonNameEntity("", R.mipmap.guide_one),
                CommonNameEntity("", R.mipmap.guide_two),
                CommonNameEntity("", R.mipmap.guide_three)
            )
        )

        mBinding.viewPager.registerOnPageChangeCallback(callBack);
        mBinding.btnGuideComplete.setOnClickListener {
            MainActivity.start(this)
            finish()
        }

        // Only UpUaInfo states act here; a null bean or null id leaves the stored channel id
        // untouched.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is GuideContract.State.Init -> {
                    }

                    is GuideContract.State.UpUaInfo -> {
                        val id = it.data?.id
                        id?.let {
                            mBusiness.sharePreference.put(PreferenceKey.CHANNEL_ID, id)
                        }
                    }

                    else -> {}
                }
            }
        }

        // Builds the upload from the shortened user agent and a fixed channel code and hands it to
        // the view model as an intent.
        lifecycleScope.launch {
            val bean = UpUaInfoBean()
            bean.userAgent = getUaInfo()
            bean.channelCode = "TengXun"
            viewModel.intent.send(GuideContract.Intent.UpUaInfo(bean))
        }
    }

    /**
     * Keeps only the Android and Build parts of the first parenthesised group in the default
     * WebView user agent, with all whitespace removed. Example: "(Linux; Android 13; X1
     * Build/AB12; wv)" becomes "Linux;Android13;X1Build/AB12;wv)", whose parts filter to
     * "Android13" and "X1Build/AB12", joined as "Android13X1Build/AB12". With no parenthesised
     * group the result is empty.
     */
    private fun getUaInfo(): String {
        val userAgent =
            WebSettings.getDefaultUserAgent(this)
        var uainfo = RegexUtils.findFirst(
            userAgent.trim().replace("\\s".toRegex(), ""),
            "(\\(.*?\\))"
        )
        if (uainfo != null) {
            uainfo = uainfo.substring(1, uainfo.length)
        } else {
            uainfo = ""
        }
        val temps = uainfo.split(";").filter { s ->
            s.contains("Android") || s.contains("Build")
        }
        var uaInfo = temps.joinToString("")
        // For either of these two markers, everything from the first "Build" onward is dropped,
        // leaving e.g. "Android13X1", and the cut index is logged.
        if (uaInfo.contains("Build/HUAWEI") || uaInfo.contains("Build/HONO")) {
            val index = uaInfo.indexOf("Build")
            mBusiness.netLog("User-Agent $index")
            uaInfo = uaInfo.substring(0, index)
        }
        return uaInfo
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback added in initView so it no longer touches the binding.
        mBinding.viewPager.unregisterOnPageChangeCallback(callBack)
    }

}
