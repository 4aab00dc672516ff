/*
 * Handles the confirm step for moving money into the wallet. Each tap on the confirm button builds
 * a WalletKeyboardDialog, and when that dialog reports OK, MoneyInSuccessActivity is started on
 * top of this screen. The activity is opened only through start, which puts no extras on the
 * Intent.
 */
package com.belrero.hncarLife.business.wallet.moneyIn

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityMoneyInBinding
import com.belrero.hncarLife.ui.dialog.WalletKeyboardDialog

class MoneyInActivity : BaseActivity<ActivityMoneyInBinding>() {
    override fun getBinding() = ActivityMoneyInBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MoneyInActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mBinding.btSure.setOnClickListener {
            // A fresh dialog is built on every tap, and its listener is set inside apply, so it is
            // in place before show is called.
            val dialog = WalletKeyboardDialog(this).apply {
                listener = object : WalletKeyboardDialog.OkListener {
                    override fun ok(data: List<Int>) {
                        MoneyInSuccessActivity.start(this@MoneyInActivity)
                    }
                }
            }
            dialog.show()
        }
    }

    override fun initTitle() {
        with(mBinding.title){
            clTitle.isVisible = true
            title.text = "转入钱包"
            // Back only finishes this screen and returns nothing to the caller.
            back.setOnClickListener {
                finish()
            }
        }

    }
}
