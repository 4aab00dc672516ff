/*
 * Runs the launch screen: it may show an open-screen image under a skip countdown, then sends the
 * user to the main screen or, until the stored VERSION_NAME preference equals "1.3.0", to an
 * agreement dialog that leads to the guide screen. initView starts collecting SplashViewModel
 * state before it decides whether to call init, and netReceive handles the replies to the intents
 * that init and the agreement link send. Open-screen settings from the server are written to
 * preferences, and initView and init read them on the next launch. The shared jump flag lets only
 * the first of the timer end, the skip tap or an image tap navigate.
 */
package com.belrero.hncarLife.business.splash

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.MapsInitializer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tencent.smtt.sdk.QbSdk
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.guide.GuideActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.databinding.ActivitySplashBinding
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.common.entity.Appmessage
import com.belrero.hncarLife.ui.dialog.AgreementHintDialog
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.utils.Debounce
import com.belrero.hncarLife.utils.JsonUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.security.MessageDigest
import java.util.HashMap
import java.util.Locale

/**
 * 用户-欢迎页
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Set to true by whichever of the timer end, the skip tap or an image tap comes first; each of
     * them checks it, so only one navigation starts.
     */
    private var jump = false
    private val viewModel: SplashViewModel by viewModels()
    /**
     * Assigned only on the countdown path; otherwise it stays null and the safe calls in loadPic
     * do nothing.
     */
    private var timer: CountDownTimer? = null

    override fun getBinding(): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun initFirst() {
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun useTransparentBar(): Boolean {
        return true
    }

    override fun initView() {
        // Reports to the AMap SDK that its privacy notice was shown and agreed to, on every start
        // of this screen.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        // Collection starts before init can send OpenScreenData.
        netReceive()
        // The countdown runs only when both stored flags are 1, meaning the image is enabled and
        // shown on every launch. With exposure setting 0 or no stored data, navigation happens at
        // once and init, the only sender of the OpenScreenData request, is skipped.
        if ((mBusiness.sharePreference.getInt(PreferenceKey.OPEN_SCREEN_IS_OPEN) == 1) && (mBusiness.sharePreference.getInt(
                PreferenceKey.OPEN_SCREEN_EXPOSURE_SETTINGS) == 1)
        ) {
            val time = mBusiness.sharePreference.getInt(PreferenceKey.OPEN_SCREEN_TIME)
            init(time)
        } else if (!jump) {
            jump = true
            jump()
        }
    }

    override fun initTitle() {
    }

    private fun netReceive() {
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is SplashContract.State.Init -> {}
                    is SplashContract.State.OpenScreenData -> {
                        // Both flags fall back to 0 when data is missing, so a null payload turns
                        // the countdown path off on the next launch.
                        mBusiness.sharePreference.put(
                            PreferenceKey.OPEN_SCREEN_IS_OPEN, it.data?.isOpen ?: 0
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.OPEN_SCREEN_EXPOSURE_SETTINGS,
                            it.data?.exposureSettings ?: 0
                        )
                        if (it.data?.isOpen == 1) {
                            when (it.data?.exposureSettings) {
                                /**
                                 * 图片配置曝光设置: 0：只曝光一次 1：每次启动APP都曝光
                                 */
                                0 -> {
                                    // In show-once mode the per-launch image settings are cleared
                                    // and the time is reset to 5, so the next init finds no cached
                                    // picture; OPEN_SCREEN_ONE keeps the last URL shown.
                                    mBusiness.sharePreference.put(PreferenceKey.OPEN_SCREEN_TIME, 5)
                                    mBusiness.sharePreference.put(PreferenceKey.OPEN_SCREEN_PIC, "")
                                    mBusiness.sharePreference.put(PreferenceKey.OPEN_SCREEN_JUMP_PIC, "")
                                    // Elvis binds tighter than ==, so the stored URL is compared
                                    // with the new URL or an empty string; a URL already seen is
                                    // not loaded again.
                                    val equal =
                                        mBusiness.sharePreference.getString(PreferenceKey.OPEN_SCREEN_ONE) == it.data?.url ?: ""
                                    mBusiness.sharePreference.put(
                                        PreferenceKey.OPEN_SCREEN_ONE, it.data?.url ?: ""
                                    )
                                    if (!equal) {
                                        loadPic(
                                            it.data?.url ?: "", it.data?.jumpUrl ?: ""
                                        )
                                    }
                                }
                                else -> {
                                    // In every-launch mode the time, image and target URL are
                                    // cached so the next init can show the image before the server
                                    // replies; waittingTime defaults to 5 seconds.
                                    mBusiness.sharePreference.put(
                                        PreferenceKey.OPEN_SCREEN_TIME, it.data?.waittingTime ?: 5
                                    )
                                    mBusiness.sharePreference.put(
                                        PreferenceKey.OPEN_SCREEN_PIC, it.data?.url ?: ""
                                    )
                                    mBusiness.sharePreference.put(
                                        PreferenceKey.OPEN_SCREEN_JUMP_PIC, it.data?.jumpUrl ?: ""
                                    )
                                    loadPic(
                                        it.data?.url ?: "", it.data?.jumpUrl ?: ""
                                    )
                                }
                            }
                        }
                    }
                    is SplashContract.State.UserPrivacyData -> {
                        // This is the reply to the UserPrivacy intent sent from the agreement
                        // link. The text, empty if null, is wrapped by JsonUtils.agreementJson and
                        // shown as HTML.
                        WebShowActivity.start(
                            this@SplashActivity, WebLoadType.Html(
                                JsonUtils.agreementJson(
                                    it.userPrivacy ?: ""
                                )
                            ), "用户隐私协议"
                        )
                    }
                }
            }
        }
    }

    private fun init(time: Int) {
        // Counts down time seconds and ticks once per second; a time of 0 finishes at once and
        // navigates.
        timer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining seconds are rounded up: with 2400 ms left, 2400 / 1000 + 1 shows 跳过 3.
                mBinding.tvTimer.text = "跳过 ${(millisUntilFinished / 1000 + 1)}"
            }

            override fun onFinish() {
                if (!jump) {
                    jump = true
                    jump()
                }
            }
        }
        timer?.start()

        mBinding.rlTimer.setOnClickListener {
            // Stops the countdown so the label stops updating and onFinish does not fire after the
            // skip.
            timer?.cancel()

            if (!jump) {
                jump = true
                jump()
            }
        }

        lifecycleScope.launch {
            // Asks the view model for fresh open-screen data; the reply is handled in netReceive,
            // which may call loadPic again and replace the cached image loaded below.
            viewModel.intent.send(SplashContract.Intent.OpenScreenData)
        }

        val prefrence = mBusiness.sharePreference
        // The image cached on the previous launch is shown at once; an empty URL leaves the layout
        // unchanged.
        if (prefrence.getInt(PreferenceKey.OPEN_SCREEN_IS_OPEN) == 1) {
            val picUrl = prefrence.getString(PreferenceKey.OPEN_SCREEN_PIC)
            val jumpUrl = prefrence.getString(PreferenceKey.OPEN_SCREEN_JUMP_PIC) ?: ""
            if (!picUrl.isNullOrEmpty()) {
                loadPic(picUrl, jumpUrl)
            }
        }

        EventBus.getDefault().post(Appmessage())
    }

    /**
     * Each call replaces both the image and the tap handler, so the latest jumpUrl is the one
     * used.
     */
    fun loadPic(picUrl: String, jumpUrl: String) {
        // The splash mipmap is shown while loading; caching everything on disk lets a repeated URL
        // load from cache.
        Glide.with(this).load(picUrl).placeholder(R.mipmap.splash)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.openScreen)
        mBinding.openScreen.setOnClickListener {
            val versionName = mBusiness.sharePreference.getString(PreferenceKey.VERSION_NAME)
            // VERSION_NAME equal to "1.3.0" is the marker that both accept actions write. Before
            // it is set, a tap shows the agreement instead of opening the link.
            if (!TextUtils.isEmpty(versionName) && versionName == "1.3.0") {
                if (jumpUrl.isNotBlank()) {
                    if (!jump) {
                        initWeb()
                        jump = true
                        // "&artShow=2" is appended to jumpUrl as it is, and this screen finishes
                        // so that back does not return here.
                        CommonWebActivity.start(this,
                            HFive.MarketingBase,
                            jumpUrl + "&artShow=2",
                            true)
                        finish()
                    }
                }
            } else {
                // Cancelled so that onFinish cannot open a second agreement dialog.
                timer?.cancel()
                agreeHint()
            }
        }
    }

    /**
     * Called at the end of the countdown, on skip, or directly from initView. Once the agreement
     * is accepted it starts the X5 web engine and opens the main screen; otherwise it shows the
     * agreement dialog.
     */
    private fun jump() {
        val versionName = mBusiness.sharePreference.getString(PreferenceKey.VERSION_NAME)
        if (!TextUtils.isEmpty(versionName) && versionName == "1.3.0") {
            initWeb()
            MainActivity.start(this)
            finish()
        } else {
            agreeHint()
        }
    }

    /**
     * Both accept routes write the "1.3.0" marker before opening the guide, so later launches go
     * through jump straight to the main screen. Declining only takes effect after a second choice
     * in HintDialog.
     */
    private fun agreeHint() {
        val dialog =
            AgreementHintDialog(this, object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Link text in the agreement is drawn in the main color without an underline.
                    ds.color = getColor(R.color.main_color)
                    ds.isUnderlineText = false
                }

                override fun onClick(view: View) {
                    // The intent sent here returns as UserPrivacyData in netReceive, which opens
                    // the agreement page.
                    Debounce.d {
                        lifecycleScope.launch {
                            viewModel.intent.send(
                                SplashContract.Intent.UserPrivacy("正在加载用户隐私协议...")
                            )
                        }
                    }
                }
            })
        // Hides the skip button while the agreement is shown.
        mBinding.rlTimer.visibility = View.INVISIBLE
        dialog.setLeftAction {
            val hintDialog = HintDialog(this)
            hintDialog.setTitle()
            hintDialog.setContent("您需要同意交信车联隐私政策，才能使用交信车联APP，否则非常遗憾我们无法为您提供服务。")
            hintDialog.setLeftAction("退出APP") {
                hintDialog.dismiss()
                // Exit finishes without storing the marker, so the next launch asks again.
                finish()
            }
            hintDialog.setRightAction("同意并继续") {
                initWeb()
                hintDialog.dismiss()
                mBusiness.sharePreference.put(PreferenceKey.VERSION_NAME, "1.3.0")
                GuideActivity.start(this)
                finish()
            }
            hintDialog.show()
        }
        dialog.setRightAction {
            initWeb()
            mBusiness.sharePreference.put(PreferenceKey.VERSION_NAME, "1.3.0")
            GuideActivity.start(this)
            finish()
        }
        dialog.show()
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase hex pairs joined by colons;
     * any exception prints its stack trace and returns null.
     */
    fun getSHA1(context: Context): String? {
        return try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(
                context.packageName, PackageManager.GET_SIGNATURES
            )
            val cert: ByteArray = packageInfo.signatures[0].toByteArray()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")
            val publicKey: ByteArray = md.digest(cert)
            val hexString = StringBuffer()
            for (i in publicKey.indices) {
                val appendString: String =
                    Integer.toHexString(0xFF and publicKey[i].toInt()).uppercase(Locale.ROOT)
                // Pads single digits and adds a colon after every byte: bytes 0x0A and 0xFF build
                // "0A:FF:", and the substring below cuts the result to "0A:FF".
                if (appendString.length == 1) hexString.append("0")
                hexString.append(appendString)
                hexString.append(":")
            }
            val result: String = hexString.toString()
            result.substring(0, result.length - 1)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Prepares the X5 (QbSdk) web engine before each navigation that calls it; it allows the
     * engine download over mobile data, and both init callbacks are empty.
     */
    private fun initWeb() {
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(p0: Boolean) {}
            override fun onCoreInitFinished() {}
        })
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }


}
