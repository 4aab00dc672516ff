/*
 * Keeps pull-to-refresh from taking sideways drags, so horizontally scrolling children keep them.
 * ACTION_DOWN records the start point and clears the flag. Mostly horizontal moves are never
 * intercepted. Once one travels 100 px, the rest of that gesture is left alone even if it turns
 * vertical.
 */
package com.belrero.hncarLife.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.MotionEventCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {
    var ismovepic=false
    var lastx=0f
    var lasty=0f
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev==null)return super.onInterceptTouchEvent(ev)
        if (ev.action == MotionEvent.ACTION_DOWN) {
            lastx = ev.x
            lasty = ev.y
            ismovepic=false
           return super.onInterceptTouchEvent(ev)
        } else {
            MotionEventCompat.getActionMasked(ev)
            val off = Math.abs(ev.x - lastx).toInt()
            val offy = Math.abs(ev.y - lasty).toInt()
            if (off > offy)//如果是左右移动
            {
                // Reaching 100 px here sets ismovepic, which blocks interception for the rest of
                // the gesture.
                if (off >= 100)
                {
                    ismovepic = true
                }
                return false
            } else {
              return if (ismovepic) false else super.onInterceptTouchEvent(ev)
            }
        }
    }

}
