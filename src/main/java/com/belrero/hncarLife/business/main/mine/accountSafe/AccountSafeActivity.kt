/*
 * Shows the account security screen: it fills in the stored login phone number and sends taps on
 * each row to the password change, real-name verification or account cancellation screens. The
 * real-name flag in shared preferences is read in two places. The click handler uses it to choose
 * between the verification flow and the detail screen, and onResume uses it to set the row's
 * label. The back button in the title bar simply finishes the activity.
 */
package com.belrero.hncarLife.business.main.mine.accountSafe

import android.content.Context
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.main.mine.logout.check.LogoutCheckActivity
import com.belrero.hncarLife.business.main.mine.updatePassword.UpdatePasswordActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.user.realName.detail.RealNameDetailInfoActivity
import com.belrero.hncarLife.databinding.ActivityAccountSafeBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.HintDialog

class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>() {

    companion object {
        fun start(context: Context) {
            context.run {
                startActivity(Intent(this, AccountSafeActivity::class.java))
            }
        }
    }

    override fun getBinding(): ActivityAccountSafeBinding {
       return ActivityAccountSafeBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // The phone number is read only once here, so a change made while this screen stays open
        // will not show until it is recreated.
        mBinding.phoneNumber.text = mBusiness.sharePreference.getString(PreferenceKey.LOGIN_PHONE)

        mBinding.rlUpdatePwd.setOnClickListener {
            UpdatePasswordActivity.start(this)
        }
        mBinding.userName.setOnClickListener {
            // Only a stored flag of exactly 1 counts as verified; any other value opens the
            // verification flow.
            if (mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG) != 1) {
                RealNameAuthenticationActivity.start(this)
            } else {
                RealNameDetailInfoActivity.start(this)
            }
        }

        mBinding.rlUnregister.setOnClickListener {
            val hintDialog = HintDialog(this)
            hintDialog.setTitle("账号注销")
            hintDialog.setContent("确认要注销账号么？注销后将不可恢复")
            hintDialog.setLeftAction()
            // Only the confirm action opens the cancellation check screen; the left action keeps
            // the dialog's default behaviour.
            hintDialog.setRightAction {
                LogoutCheckActivity.start(this)
                hintDialog.dismiss()
            }
            hintDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The label is set here, not in initView, so that coming back from the verification screen
        // shows the updated state.
        mBinding.userName.text =
            if (mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG) == 1) "已实名" else "未实名"
    }

    override fun initTitle() {
        mBinding.title.run {
            clTitle.visibility = View.VISIBLE
            title.text = "账号安全"

            back.setOnClickListener {
                finish()
            }
        }
    }
}
