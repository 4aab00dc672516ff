/*
 * Shows a non-cancelable hint dialog whose text, icon and button behaviour are chosen by type. For
 * type 1 a checkbox gates the confirm button: init starts it greyed, the checkbox listener toggles
 * it, and setSureClick must leave it unclickable so the gate holds. The agreement line is built
 * only after both clickable spans arrive through their setters, in either order.
 */
package com.belrero.hncarLife.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.CarLifeApp

class WalletHintDialog(
    context: Context,
    val type: Int,
    themeResId: Int = R.style.dialog
) : Dialog(context, themeResId) {

    /**
     * Supplied by the caller; initAgreement does nothing while either span field is still null.
     */
    private var gdServiceClickSpan: ClickableSpan? = null
    private var gdPrivateClickSpan: ClickableSpan? = null

    init {
        setContentView(R.layout.dialog_wallet_hint)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Width is 80% of CarLifeApp.SCREEN_W, e.g. 1080 px gives 864 px; height follows the
        // content.
        window?.setLayout((CarLifeApp.SCREEN_W * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = findViewById<TextView>(R.id.title)
        val subTitle = findViewById<TextView>(R.id.sub_title)
        val sureButton = findViewById<Button>(R.id.bt_sure)
        val midIcon = findViewById<ImageView>(R.id.mid_icon)

        val iconClose = findViewById<ImageView>(R.id.close)
        // The close icon is the only built-in way out, since back presses and outside touches are
        // disabled above.
        iconClose.setOnClickListener {
            dismiss()
        }

        // Only type 1 is handled; any other type keeps the layout's default texts, icon and
        // background.
        when (type) {
            1 -> {
                title.text = "开通钱包"
                subTitle.text = "享无感车生活"
                sureButton.text = "立即开通"
                midIcon.setImageResource(R.mipmap.icon_wallet_open)
                val cb = findViewById<CheckBox>(R.id.checkbox_agree)
                sureButton.background = ContextCompat.getDrawable(context, R.drawable.bg_button_gree)

                // Ticking makes the button clickable with the common background and unticking
                // reverts both, so after the first change the button mirrors the checkbox.
                cb.setOnCheckedChangeListener { buttonView, isChecked ->
                    sureButton.isClickable = isChecked
                    val backgroundSrc =
                        if (isChecked) R.drawable.bg_button_common else R.drawable.bg_button_gree
                    sureButton.background = ContextCompat.getDrawable(context, backgroundSrc)
                }
            }
        }
    }


    private fun initAgreement() {
        // Each span lies over one title, so both are needed; the second setter call is the one
        // that builds the text.
        if (gdServiceClickSpan == null || gdPrivateClickSpan == null) return
        val ssb = SpannableStringBuilder()
        val agreement =
            "请阅读并同意《光大银行服务协议》和《隐私政策》"
        ssb.append(agreement)

        // In the 23-character agreement string, indices 6 to 15 (end 16 exclusive) cover the first
        // bracketed title with its brackets; index 16 is the joining character.
        val startIndex1 = 6
        val endIndex1 = 16
        ssb.setSpan(
            ForegroundColorSpan(context.getColor(R.color.main_color)),
            startIndex1,
            endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // A solid blur of radius 1 slightly thickens the glyphs so the linked title looks bold.
        ssb.setSpan(
            MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),
            startIndex1,
            endIndex1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(
            gdServiceClickSpan,
            startIndex1,
            endIndex1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )


        // Indices 17 to 22 (end 23, the string's length) cover the second bracketed title with its
        // brackets.
        val startIndex2 = 17
        val endIndex2 = 23
        ssb.setSpan(
            ForegroundColorSpan(context.getColor(R.color.main_color)),
            startIndex2,
            endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(
            MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),
            startIndex2,
            endIndex2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        ssb.setSpan(
            gdPrivateClickSpan,
            startIndex2,
            endIndex2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val tvAgreement = findViewById<TextView>(R.id.tv_agreement)
        tvAgreement.text = ssb
        // Without LinkMovementMethod the ClickableSpans would render but not receive taps.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Calling it again rebuilds the text with the new span once both are set.
     */
    fun setGdServiceSpan(span: ClickableSpan) {
        gdServiceClickSpan = span
        initAgreement()
    }

    fun setGdPrivateSpan(span: ClickableSpan) {
        gdPrivateClickSpan = span
        initAgreement()
    }


    /**
     * For type 1 call this before the user can tick the checkbox, because it leaves the button
     * unclickable; other types have no agreement to tick and leave it clickable.
     */
    fun setSureClick(listener: View.OnClickListener) {
        val sureButton = findViewById<Button>(R.id.bt_sure)
        sureButton.setOnClickListener(listener)
        // setOnClickListener makes a view clickable, so for type 1 this is reset afterwards to keep
        // the button locked until the checkbox is ticked.
        sureButton.isClickable = type != 1
    }
}
