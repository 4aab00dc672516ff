/*
 * Wallet bill page that shows only a title bar whose back button closes it; other screens open it
 * through start.
 */
package com.belrero.hncarLife.business.wallet.bill

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityWalletBillBinding

/**
 * 钱包账单页
 */
class WalletBillActivity : BaseActivity<ActivityWalletBillBinding>() {


    override fun initTitle() {
        // Shows the included title layout, sets its heading and makes back finish this page.
        mBinding.title.run {
            clTitle.isVisible = true
            title.text = "账单"

            back.setOnClickListener {
                finish()
            }
        }

    }

    override fun initView() {

    }

    override fun getBinding(): ActivityWalletBillBinding {
        return ActivityWalletBillBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletBillActivity::class.java))
        }

    }
}
