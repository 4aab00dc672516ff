/*
 * Shows the failed-authentication screen and reports the user's choice through the activity
 * result. The title back arrow and the button labelled back finish without setting a result, so
 * the caller gets the default cancelled code. Retry finishes with result code 2.
 */
package com.belrero.hncarLife.business.user.realName

import android.content.Context
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityRealNameAuthenticationFailureBinding

class RealNameAuthenticationFailureActivity :
    BaseActivity<ActivityRealNameAuthenticationFailureBinding>() {
    override fun getBinding(): ActivityRealNameAuthenticationFailureBinding {
        return ActivityRealNameAuthenticationFailureBinding.inflate(layoutInflater)
    }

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
        mBinding.apply {
            btBack.setOnClickListener {
                finish()
            }
            btRetry.setOnClickListener {
                // result code 2 asks the caller to retry the authentication
                setResult(2)
                finish()
            }
        }
    }

    companion object {
        /**
         * Returns an Intent instead of starting the activity, so the caller must launch it itself,
         * and for a result if it needs the retry code.
         */
        fun start(context: Context): Intent {
            return Intent(context, RealNameAuthenticationFailureActivity::class.java)
        }
    }
}
