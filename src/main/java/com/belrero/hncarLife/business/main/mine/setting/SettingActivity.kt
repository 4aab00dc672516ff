/*
 * Builds the settings screen by wiring click listeners onto the views of the
 * ActivitySettingBinding that getBinding inflates. Each row either opens another screen through
 * that screen's static start method, or shows a HintDialog whose confirm action does the work.
 * Clearing the cache deletes the app's cache and the X5 WebView cache, then reads the total size
 * again so the label matches. Logging out blanks the stored token, posts an event on the default
 * EventBus and closes the screen.
 */
package com.belrero.hncarLife.business.main.mine.setting

import android.content.Context
import android.content.Intent
import android.view.View
import com.tencent.smtt.sdk.QbSdk
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.mine.accountSafe.AccountSafeActivity
import com.belrero.hncarLife.business.main.mine.aboutOur.AboutOurActivity
import com.belrero.hncarLife.business.main.mine.personalInfo.PersonalInfoActivity
import com.belrero.hncarLife.business.main.mine.travelSetting.TravelSettingActivity
import com.belrero.hncarLife.databinding.ActivitySettingBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.utils.CatchCleanUtils
import com.belrero.hncarLife.utils.Debounce
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initView() {

        // A view keeps only one click listener, so the rlAboutUs listener set again inside the run
        // block below replaces this one.
        mBinding.rlAboutUs.setOnClickListener({
            Debounce.d {
                AboutOurActivity.start(this)
            }
        })

        mBinding.run {
            personalInfo.setOnClickListener({
                Debounce.d {
                    PersonalInfoActivity.start(this@SettingActivity)
                }
            })
            rlAccountSafe.setOnClickListener({
                Debounce.d {
                    AccountSafeActivity.start(this@SettingActivity)
                }
            })
            // The size is read here when the view is set up, and read again after clearing, so the
            // label can change.
            catchSize.text = CatchCleanUtils.getTotalCacheSize(this@SettingActivity)
            clearCatch.setOnClickListener { it ->
                val dialog = HintDialog(this@SettingActivity)
                dialog.setTitle("清除缓存")
                dialog.setContent("您正在执行清除缓存操作? 是否继续")
                dialog.setLeftAction()
                dialog.setRightAction("确定") {
                    // The app cache files are removed first, and the WebView cache is cleared
                    // after them, all before the label is refreshed.
                    CatchCleanUtils.removeAllCatch(this@SettingActivity)

                    QbSdk.clearAllWebViewCache(this@SettingActivity, true)
                    dialog.dismiss()
                    // The size is read after both clears and after the dialog is dismissed, so it
                    // shows what is left.
                    catchSize.text = CatchCleanUtils.getTotalCacheSize(this@SettingActivity)
                }
                dialog.show()
            }
            rlAboutUs.setOnClickListener({
                Debounce.d {
                    AboutOurActivity.start(this@SettingActivity)
                }
            })
            exitLogin.setOnClickListener {
                val dialog  = HintDialog(this@SettingActivity)
                dialog.setTitle("退出登录")
                dialog.setContent("是否确认退出登录？")
                dialog.setLeftAction()
                dialog.setRightAction {
                    // The token is overwritten with an empty string rather than removed, so
                    // anything reading LOGIN_TOKEN afterwards gets an empty value.
                    mBusiness.sharePreference.put(PreferenceKey.LOGIN_TOKEN, "")
                    //获取爱车列表
                    EventBus.getDefault().post(LoveCarMsg.GetMyCarList)

                    // The dialog is dismissed before finish so it is not left attached to an
                    // activity that is closing.
                    dialog.dismiss()
                    finish()
                }
                dialog.show()

            }
            travelSetting.setOnClickListener {
                Debounce.d {
                    TravelSettingActivity.start(this@SettingActivity)

                }
            }
        }
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "设置"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun getBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // With no flags added, the screen opens in the task of the context that starts it.
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

}
