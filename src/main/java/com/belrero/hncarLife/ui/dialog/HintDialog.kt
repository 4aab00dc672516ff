/*
 * A generic prompt dialog at 80% of screen width. Its title, content and up to two buttons are
 * filled by setters after construction. Buttons stay hidden until their setter runs, and a flag
 * shared by both setters shows the divider on the second setter call.
 */
package com.belrero.hncarLife.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.CarLifeApp

class HintDialog(context: Context, themeResId: Int = R.style.dialog) : Dialog(context, themeResId) {

    /**
     * Stays false until the first action setter runs, then stays true.
     */
    private var showMid = false;

    init {
        setContentView(R.layout.dialog_hint)
        window?.setLayout((CarLifeApp.SCREEN_W*0.80).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title:String = "温馨提示"){
        findViewById<TextView>(R.id.title).text = title
    }

    fun setContent(content:String){
        findViewById<TextView>(R.id.content).text = content
    }


    // The divider appears only once both actions have been set
    private fun showMidLine(){
        // The flag counts calls, not sides, so calling the same setter twice also shows the
        // divider.
        if (showMid){
            findViewById<View>(R.id.mid).visibility = View.VISIBLE
        }else{
            showMid = true
        }
    }


    /**
     * With no arguments, this makes a cancel button that just dismisses the dialog. A custom
     * listener replaces that dismiss.
     */
    fun setLeftAction(action:String = "取消",clickListener:View.OnClickListener = View.OnClickListener { dismiss() }){
        findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
        findViewById<TextView>(R.id.left).apply {
            visibility = View.VISIBLE
            text = action
            setOnClickListener(clickListener)
        }
        showMidLine()
    }


    /**
     * With no arguments, this makes a confirm button that just dismisses the dialog.
     */
    fun setRightAction(action:String = "确定", clickListener:View.OnClickListener = View.OnClickListener { dismiss() }){
        findViewById<LinearLayout>(R.id.ll_action).visibility = View.VISIBLE
        findViewById<TextView>(R.id.right).apply {
            visibility = View.VISIBLE
            text = action
            setOnClickListener(clickListener)
        }
        showMidLine()
    }

    /**
     * Passing true lets a tap outside the window close the dialog.
     */
    fun canceledOnTouchOutside(clickAble:Boolean){
        setCanceledOnTouchOutside(clickAble)
    }

}
