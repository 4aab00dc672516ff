/*
 * Shows the result after a money-in confirmation. It carries no data: start adds no extras and
 * initView sets nothing up, so only the title bar is configured.
 */
package com.belrero.hncarLife.business.wallet.moneyIn

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityMoneyInSuccessBinding

class MoneyInSuccessActivity : BaseActivity<ActivityMoneyInSuccessBinding>() {
    override fun getBinding() = ActivityMoneyInSuccessBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initTitle() {
        with(mBinding.title){
            clTitle.isVisible = true
            title.text = "充值"
            // MoneyInActivity is not finished when it launches this screen, so closing here goes
            // back to it.
            back.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MoneyInSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
