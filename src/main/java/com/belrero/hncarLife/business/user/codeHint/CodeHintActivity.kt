/*
 * Shows a screen whose only setup is a visible title bar with an empty title and a back button
 * that finishes it; LoginActivity opens it through start when the user is in SMS-code mode and
 * taps the can't-receive link.
 */
package com.belrero.hncarLife.business.user.codeHint

import android.content.Context
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityCodeHintBinding

class CodeHintActivity : BaseActivity<ActivityCodeHintBinding>() {

    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = ""
        mBinding.title.back.setOnClickListener { finish() }
    }

    override fun getBinding(): ActivityCodeHintBinding = ActivityCodeHintBinding.inflate(layoutInflater)

    override fun initView() {

    }

    companion object {
        /**
         * Starts the screen with no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, CodeHintActivity::class.java))
        }
    }
}
