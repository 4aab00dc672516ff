/*
 * Drives a six-digit keypad for entering a payment password. Every key routes through onClick,
 * which maps the view id to add or remove. Both change padContent and then call setPwd, which
 * redraws six dot indicators from the list size. Reaching six digits only shows a toast, and this
 * class passes the digits nowhere else.
 */
package com.belrero.hncarLife.business.wallet.setting.resetPwd

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityWalletResetPwdBinding

class WalletResetPwdActivity : BaseActivity<ActivityWalletResetPwdBinding>(), View.OnClickListener {
    /**
     * Holds the digits in entry order, from 0 to 6 items. Its size alone decides how many dots are
     * filled.
     */
    private val padContent: MutableList<Int> = mutableListOf()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletResetPwdActivity::class.java))
        }
    }

    /**
     * All eleven keys share this activity as their listener, so onClick must recognise each of
     * these ids.
     */
    override fun initView() {
        findViewById<Button>(R.id.b_one).setOnClickListener(this)
        findViewById<Button>(R.id.b_two).setOnClickListener(this)
        findViewById<Button>(R.id.b_three).setOnClickListener(this)
        findViewById<Button>(R.id.b_four).setOnClickListener(this)
        findViewById<Button>(R.id.b_five).setOnClickListener(this)
        findViewById<Button>(R.id.b_six).setOnClickListener(this)
        findViewById<Button>(R.id.b_seven).setOnClickListener(this)
        findViewById<Button>(R.id.b_eight).setOnClickListener(this)
        findViewById<Button>(R.id.b_nine).setOnClickListener(this)
        findViewById<Button>(R.id.b_zero).setOnClickListener(this)
        findViewById<ImageView>(R.id.b_back).setOnClickListener(this)
    }

    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = "修改支付密码"
        mBinding.title.back.setOnClickListener { finish() }
    }

    override fun getBinding(): ActivityWalletResetPwdBinding {
        return ActivityWalletResetPwdBinding.inflate(layoutInflater)
    }

    /**
     * Presses are ignored once six digits are held. With five held, pressing 7 adds it, fills all
     * six dots and fires the completion toast. Further presses change nothing, so the toast cannot
     * repeat until a digit is removed.
     */
    private fun add(pwd: Int) {
        if (padContent.size < 6) {
            padContent.add(pwd)
            setPwd()
            if (padContent.size == 6) {
                //密码输入完毕
                mBusiness.showShortToast("触发密码输入完成")
            }
        }
    }

    /**
     * Drops only the newest digit. When the list is empty, the back key does nothing.
     */
    private fun remove() {
        if (padContent.isNotEmpty()) {
            padContent.removeLast()
            setPwd()
        }
    }

    /**
     * Redraws all six dots on every call. Dot i shows pwd_point once at least i digits are held;
     * otherwise resource 0 clears its image. With 3 digits held, dots one to three are filled and
     * four to six are cleared.
     */
    private fun setPwd() {
        for (i in 1..6) {
            when (i) {
                1 -> {
                    findViewById<ImageView>(R.id.p_one).setImageResource(if (1 > padContent.size) 0 else R.drawable.pwd_point)
                }
                2 -> {
                    findViewById<ImageView>(R.id.p_two).setImageResource(if (2 > padContent.size) 0 else R.drawable.pwd_point)
                }
                3 -> {
                    findViewById<ImageView>(R.id.p_three).setImageResource(if (3 > padContent.size) 0 else R.drawable.pwd_point)
                }
                4 -> {
                    findViewById<ImageView>(R.id.p_four).setImageResource(if (4 > padContent.size) 0 else R.drawable.pwd_point)
                }
                5 -> {
                    findViewById<ImageView>(R.id.p_five).setImageResource(if (5 > padContent.size) 0 else R.drawable.pwd_point)
                }
                6 -> {
                    findViewById<ImageView>(R.id.p_six).setImageResource(if (6 > padContent.size) 0 else R.drawable.pwd_point)
                }
            }
        }
    }

    /**
     * A null view or an unlisted id has no effect. b_zero adds digit 0, while b_back removes a
     * digit instead of adding one.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.b_one -> {
                add(1)
            }
            R.id.b_two -> {
                add(2)
            }
            R.id.b_three -> {
                add(3)
            }
            R.id.b_four -> {
                add(4)
            }
            R.id.b_five -> {
                add(5)
            }
            R.id.b_six -> {
                add(6)
            }
            R.id.b_seven -> {
                add(7)
            }
            R.id.b_eight -> {
                add(8)
            }
            R.id.b_nine -> {
                add(9)
            }
            R.id.b_zero -> {
                add(0)
            }
            R.id.b_back -> {
                remove()
            }
        }
    }
}
