/*
 * Shows a confirmation screen whose button opens a hint dialog with two actions. The left action
 * only closes the dialog. The right action shows a success toast, closes the dialog and finishes
 * the activity. The dialog is built once, on first use, and reused afterwards.
 */
package com.belrero.hncarLife.business.wallet.setting.logoff

import android.content.Context
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityWalletLogOffBinding
import com.belrero.hncarLife.ui.dialog.HintDialog

class WalletLogOffActivity : BaseActivity<ActivityWalletLogOffBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletLogOffActivity::class.java))
        }
    }

    /**
     * Built lazily because HintDialog needs this activity as its context. Later taps reuse the
     * same instance, so its title, text and actions are set only once.
     */
    private val logoffDialog: HintDialog by lazy {
        val dialog = HintDialog(this)
        dialog.setTitle("注销提醒")
        dialog.setContent("请在此确定是否注销钱包\n钱包注销后将删除全部数据且无法找回\n请谨慎操作。")
        dialog.setLeftAction {
            dialog.dismiss()
        }
        // Dismissing the dialog before finish() keeps it from staying attached to an activity that
        // is closing.
        dialog.setRightAction {
            mBusiness.showShortToast("注销成功")
            dialog.dismiss()
            finish()
        }
        return@lazy dialog
    }

    override fun initView() {
        mBinding.btSure.setOnClickListener { logoffDialog.show() }
    }

    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = "注销钱包"
        mBinding.title.back.setOnClickListener { finish() }
    }

    override fun getBinding(): ActivityWalletLogOffBinding {
        return ActivityWalletLogOffBinding.inflate(layoutInflater)
    }
}
