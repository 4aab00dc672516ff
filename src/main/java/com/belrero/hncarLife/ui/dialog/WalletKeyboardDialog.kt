/*
 * Collects a six-digit code from an on-screen keypad in a full-screen, non-cancelable dialog.
 * Every key routes through onClick, which maps the view id to add with a digit, remove, or
 * dismiss; add and remove edit padContent and then call setPwd to redraw the six dots. When the
 * sixth digit is entered listener.ok receives padContent itself, not a copy, so later back presses
 * change the list the listener holds.
 */
package com.belrero.hncarLife.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.belrero.hncarLife.R

class WalletKeyboardDialog(context: Context, themeResId: Int = R.style.dialog) :
    Dialog(context, themeResId), View.OnClickListener {

    /**
     * Set by the caller; while null, a full code is still collected but reported nowhere.
     */
    var listener: OkListener? = null
    /**
     * Holds 0 to 6 digits in entry order.
     */
    private val padContent: MutableList<Int> = mutableListOf()

    init {
        setContentView(R.layout.dialog_wallet_keyboard)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)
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

    private fun add(pwd: Int) {
        // Digits beyond the sixth are dropped, so ok fires once each time the count reaches six;
        // deleting one and typing again fires it again.
        if (padContent.size < 6) {
            padContent.add(pwd)
            setPwd()
            if (padContent.size == 6) {
                listener?.ok(padContent)
            }
        }
    }

    private fun remove() {
        // Back on an empty entry is ignored rather than throwing.
        if (padContent.isNotEmpty()) {
            padContent.removeLast()
            setPwd()
        }
    }

    private fun setPwd() {
        // Slot n shows a dot when at least n digits are entered and is cleared with resource 0
        // otherwise; with 3 digits, slots 1 to 3 show dots and 4 to 6 are empty.
        for (index in 1..6) {
            when (index) {
                1 -> {
                    findViewById<ImageView>(R.id.p_one).setImageResource(
                        if (1 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
                2 -> {
                    findViewById<ImageView>(R.id.p_two).setImageResource(
                        if (2 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
                3 -> {
                    findViewById<ImageView>(R.id.p_three).setImageResource(
                        if (3 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
                4 -> {
                    findViewById<ImageView>(R.id.p_four).setImageResource(
                        if (4 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
                5 -> {
                    findViewById<ImageView>(R.id.p_five).setImageResource(
                        if (5 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
                6 -> {
                    findViewById<ImageView>(R.id.p_six).setImageResource(
                        if (6 <= padContent.size) R.drawable.pwd_point else 0
                    )
                }
            }
        }
    }

    interface OkListener {
        fun ok(data: List<Int>)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Closing dismisses without calling the listener or clearing the entered digits.
            R.id.iv_close -> dismiss()
            R.id.b_one -> add(1)
            R.id.b_two -> add(2)
            R.id.b_three -> add(3)
            R.id.b_four -> add(4)
            R.id.b_five -> add(5)
            R.id.b_six -> add(6)
            R.id.b_seven -> add(7)
            R.id.b_eight -> add(8)
            R.id.b_nine -> add(9)
            R.id.b_zero -> add(0)
            R.id.b_back -> remove()
        }
    }
}
