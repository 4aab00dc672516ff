/*
 * Shows the successful-authentication screen. Both the complete button and a system back press
 * finish with result code 3. The title back arrow finishes without setting a result.
 */
package com.belrero.hncarLife.business.user.realName

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityRealNameAuthenticationSuccessBinding

class RealNameAuthenticationSuccessActivity :
    BaseActivity<ActivityRealNameAuthenticationSuccessBinding>() {
    override fun getBinding() = ActivityRealNameAuthenticationSuccessBinding.inflate(layoutInflater)

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "实名认证"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        // result code 3 reports a completed authentication to the caller
        mBinding.btComplete.setOnClickListener {
            setResult(3)
            finish()
        }
        // The callback is enabled from the start and is tied to this activity's lifecycle. It
        // replaces the default back behaviour, so a system back press reports code 3 instead of
        // the cancelled code.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(3)
                    finish()
                }
            })
    }

    companion object {
        /**
         * Only builds the Intent, so the caller must launch it for a result to receive code 3.
         */
        fun start(context: Context): Intent {
            return Intent(context, RealNameAuthenticationSuccessActivity::class.java)
        }
    }
}
