/*
 * Shows a privacy consent notice that neither the back key nor an outside touch can close. Its
 * text is one styled block, and the policy title in it is a link that runs the caller's
 * ClickableSpan. The constructor builds the text and spans. Callers then reveal the left and/or
 * right button with setLeftAction and setRightAction, and both default to dismissing the dialog.
 */
package com.belrero.hncarLife.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.CarLifeApp

class AgreementHintDialog(context: Context,private val clickSpan: ClickableSpan,themeResId: Int = R.style.dialog) :
    Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_agreement_hint)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Width is 80% of CarLifeApp.SCREEN_W, truncated by toInt, and height wraps the content.
        // For example, 1080 gives 864 pixels.
        window?.setLayout((CarLifeApp.SCREEN_W*0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        val spannableString = SpannableStringBuilder()
        spannableString.append("欢迎使用交信车联，请阅读并同意《交信车联隐私政策》，特向您说明如下：")
        spannableString.append("\n")
        spannableString.append("\n")
        spannableString.append("1.为保障您的账号安全，识别账户异常状态、保障交易安全，我们将收集您所使用的设备相关信息；")
        spannableString.append("\n")
        spannableString.append("\n")
        spannableString.append("2.为了向您提供用车、养车的车辆综合服务，我们将收集您的位置信息、日志信息和传感器信息；")
        spannableString.append("\n")
        spannableString.append("\n")
        spannableString.append("3.为向您提供基于车辆的便捷服务，需要您提供行驶证照片及车辆信息。")
        spannableString.append("\n")
        spannableString.append("\n")
        spannableString.append("4.为满足相关法律规定及监管要求、确保用身份真实性、实现反欺诈等风险控制、保障系统和服务安全，在您使用特定服务/功能时，我们需要收集您的相关信息进行身份验证。")
        // These offsets are character indices into the text assembled above, so editing or
        // reordering any appended string shifts every range here and below.
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK),74,80,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // A SOLID blur of radius 1 thickens the glyph edges, which makes the text look bold
        // without changing the typeface. Each styled range gets both black colour and this filter.
        spannableString.setSpan(MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),74,80,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK),111,126,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),111,126,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK),232,242,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannableString.setSpan(MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),232,242,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Range 15..25 is the privacy policy title, which is clickable
        spannableString.setSpan(ForegroundColorSpan(context.getColor(R.color.main_color)),15,25,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // The title gets the same pseudo-bold filter as the other ranges, but in the app's main
        // colour.
        spannableString.setSpan(MaskFilterSpan(BlurMaskFilter(1f, BlurMaskFilter.Blur.SOLID)),15,25,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at a range's end would join the span, while
        // text inserted at its start would not.
        spannableString.setSpan(clickSpan,15,25,Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val tvContent = findViewById<TextView>(R.id.content)
        tvContent.text = spannableString
        // Without LinkMovementMethod, the TextView ignores taps on the ClickableSpan, and the
        // policy link would do nothing.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }



    /**
     * Shows the button row and the left button. The default listener only dismisses, so a custom
     * listener must call dismiss itself if the dialog should close.
     */
    fun setLeftAction(clickListener:View.OnClickListener = View.OnClickListener { dismiss() }){
        findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
        findViewById<TextView>(R.id.left).apply {
            visibility = View.VISIBLE
            setOnClickListener(clickListener)
        }
    }


    /**
     * Mirrors setLeftAction for the right button. A custom listener replaces the default dismiss.
     */
    fun setRightAction(clickListener:View.OnClickListener = View.OnClickListener { dismiss() }){
        findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right).apply {
            visibility = View.VISIBLE
            setOnClickListener(clickListener)
        }
    }


}
