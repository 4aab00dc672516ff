/*
 * Displays the withdrawal result with just a title bar. initView is empty and start passes no
 * extras, so this screen uses nothing from MoneyOutActivity.
 */
package com.belrero.hncarLife.business.wallet.moneyOut

import android.content.Context
import android.content.Intent
import androidx.core.view.isVisible
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityMoneyOutSuccessBinding

class MoneyOutSuccessActivity : BaseActivity<ActivityMoneyOutSuccessBinding>() {
    override fun getBinding() = ActivityMoneyOutSuccessBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun initTitle() {
        with(mBinding.title){
            clTitle.isVisible = true
            // This is the same title text that MoneyOutActivity shows, not a separate success
            // heading.
            title.text = "提现"
            back.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MoneyOutSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
