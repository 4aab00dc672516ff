/*
 * Handles the withdrawal confirm step in the same way as the money-in screen. The confirm button
 * builds a WalletKeyboardDialog whose OK callback launches MoneyOutSuccessActivity. No state is
 * kept between taps, and this activity stays in the back stack under the success screen.
 */
package com.belrero.hncarLife.business.wallet.moneyOut

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityMoneyOutBinding
import com.belrero.hncarLife.ui.dialog.WalletKeyboardDialog

class MoneyOutActivity : BaseActivity<ActivityMoneyOutBinding>() {
    override fun getBinding() = ActivityMoneyOutBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MoneyOutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mBinding.btSure.setOnClickListener {
            // Each tap creates a new dialog, and the listener is attached inside apply so it
            // exists before show runs.
            val dialog = WalletKeyboardDialog(this).apply {
                listener = object : WalletKeyboardDialog.OkListener{
                    override fun ok(data: List<Int>) {
                        MoneyOutSuccessActivity.start(this@MoneyOutActivity)
                    }
                }
            }
            dialog.show()
        }
    }

    override fun initTitle() {
        with(mBinding.title){
            clTitle.isVisible = true
            title.text = "提现"
            // Back finishes only this activity, without passing a result.
            back.setOnClickListener {
                finish()
            }
        }

    }
}
