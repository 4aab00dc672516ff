/*
 * A progress dialog sized to 62% of screen width. setContent replaces its message text.
 */
package com.belrero.hncarLife.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.CarLifeApp

class LoadingDialog(context: Context, themeResId: Int = R.style.dialog) :
    Dialog(context, themeResId) {

    init {
        setContentView(R.layout.dialog_loading)
        // The width is truncated, not rounded. For example, a SCREEN_W of 1080 gives 669.6, which
        // becomes 669 pixels, and height wraps the content.
        window?.setLayout((CarLifeApp.SCREEN_W*0.62).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setContent(content:String){
        findViewById<TextView>(R.id.loading).text = content
    }

}
