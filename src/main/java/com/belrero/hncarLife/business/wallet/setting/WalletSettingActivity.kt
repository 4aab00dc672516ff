/*
 * Shows a settings screen with a title bar and two tappable entries. Each entry starts another
 * screen on top of this one, and the title's back arrow finishes this activity.
 */
package com.belrero.hncarLife.business.wallet.setting

import android.content.Context
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.wallet.setting.logoff.WalletLogOffActivity
import com.belrero.hncarLife.business.wallet.setting.resetPwd.WalletResetPwdActivity
import com.belrero.hncarLife.databinding.ActivityWalletSettingBinding

class WalletSettingActivity : BaseActivity<ActivityWalletSettingBinding>() {
    companion object {
        /**
         * Uses a plain intent with no extras, so callers need only pass a context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletSettingActivity::class.java))
        }
    }

    override fun initView() {
        // Passing this activity as the context starts each target above it, so pressing back there
        // returns to this settings screen.
        mBinding.resetPwd.setOnClickListener { WalletResetPwdActivity.start(this) }
        mBinding.tvLogoff.setOnClickListener { WalletLogOffActivity.start(this) }
    }

    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = "设置"
        mBinding.title.back.setOnClickListener { finish() }
    }

    override fun getBinding(): ActivityWalletSettingBinding {
        return ActivityWalletSettingBinding.inflate(layoutInflater)
    }
}
