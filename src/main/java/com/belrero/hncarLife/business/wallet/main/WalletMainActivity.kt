/*
 * Wallet home screen that sets up navigation, a banner and an opening prompt in initView. Back
 * closes the page. Settings, money in, money out and the left bill area each open their own screen
 * through that activity's start helper. The open-card button swaps the opening prompt area for the
 * money action row. A hint dialog built with type 1 is shown every time initView runs, and its
 * confirm button moves on to the first bank-opening step.
 */
package com.belrero.hncarLife.business.wallet.main

import android.content.Context
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.business.wallet.bill.WalletBillActivity
import com.belrero.hncarLife.business.wallet.moneyIn.MoneyInActivity
import com.belrero.hncarLife.business.wallet.moneyOut.MoneyOutActivity
import com.belrero.hncarLife.business.wallet.open.stepOne.OpenBankOneActivity
import com.belrero.hncarLife.business.wallet.setting.WalletSettingActivity
import com.belrero.hncarLife.databinding.ActivityWalletMainBinding
import com.belrero.hncarLife.model.common.entity.BannerEntity
import com.belrero.hncarLife.ui.dialog.WalletHintDialog
import com.belrero.hncarLife.utils.Debounce
import com.belrero.hncarLife.utils.GlideUtils

/**
 * 钱包主页面
 */
class WalletMainActivity : BaseActivity<ActivityWalletMainBinding>() {

    override fun useTransparentBar(): Boolean = true

    override fun initTitle() {

    }

    override fun initView() {
        mBinding.apply {
            ivBack.setOnClickListener {
                //返回
               finish()
            }

            ivSetting.setOnClickListener {
                Debounce.d {
                    WalletSettingActivity.start(this@WalletMainActivity)
                }
            }

            moneyIn.setOnClickListener {
            }

            btOpenCard.setOnClickListener {
                // The swap only changes view visibility; nothing here records that a card was
                // opened.
                llMoneyAction.isVisible = true
                llToOpen.isVisible = false
            }

            moneyOut.setOnClickListener {
                MoneyOutActivity.start(this@WalletMainActivity)
            }

            // A view keeps only one click listener, so this replaces the empty one set on moneyIn
            // above.
            moneyIn.setOnClickListener {
                MoneyInActivity.start(this@WalletMainActivity)
            }

            llLeft.setOnClickListener {
                WalletBillActivity.start(this@WalletMainActivity)
            }


            // Banner items are fixed in code: two entries with the same image URL and an empty
            // second field.
            banner.let {

                it.setBannerData(
                    listOf(
                        BannerEntity(
                            "https://img2.baidu.com/it/u=2618072686,4081821536&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=211",
                            ""
                        ),
                        BannerEntity(
                            "https://img2.baidu.com/it/u=2618072686,4081821536&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=211",
                            ""
                        )
                    )
                )
                // The loader casts each model to BannerEntity and each view to ImageView, so any
                // other item or view type would throw ClassCastException.
                it.loadImage { banner, model, view, position ->
                    (model as BannerEntity).let { item ->
                        GlideUtils.showPic(this@WalletMainActivity, item.url, view as ImageView)
                    }
                }
            }

            // The dialog is created and shown straight from initView, so it appears each time the
            // view is set up, before any user action.
            WalletHintDialog(this@WalletMainActivity, type = 1).apply {
                setGdServiceSpan(object : ClickableSpan() {
                    // Link text keeps the base styling but takes main_color and drops the
                    // underline that ClickableSpan draws by default.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColor(R.color.main_color)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(p0: View) {
                        Debounce.d {
                            mBusiness.showShortToast("1111111111111")
                        }
                    }
                })
                // Styled the same way as the service link; only the toast text differs.
                setGdPrivateSpan(object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = getColor(R.color.main_color)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(p0: View) {
                        Debounce.d {
                            mBusiness.showShortToast("222222222222")
                        }
                    }

                })
                // Inside apply, this is the dialog, so the next step starts first and the dialog
                // is then dismissed.
                setSureClick {
                    OpenBankOneActivity.start(this@WalletMainActivity)
                    this.dismiss()
                }
            }.show()

        }
    }

    override fun getBinding(): ActivityWalletMainBinding {
        return ActivityWalletMainBinding.inflate(layoutInflater)
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WalletMainActivity::class.java))
        }
    }


}
