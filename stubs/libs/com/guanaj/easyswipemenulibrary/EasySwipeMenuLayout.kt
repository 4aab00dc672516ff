// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), which no registry serves: the
// first child is the content, the children after it a menu laid out to its right; a horizontal drag
// slides the menu in, and on release it snaps open or closed.
package com.guanaj.easyswipemenulibrary

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * The attrs go only to ViewGroup; the library's attributes naming the content and the left or
 * right menu are not read, so there is never a left menu here.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f

    private val menuWidth get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val content = getChildAt(0) ?: return setMeasuredDimension(0, 0)
        content.measure(getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, content.layoutParams.width),
            getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, content.layoutParams.height))
        // The menu keeps its own width; a match_parent menu is as high as the content.
        for (i in 1 until childCount) {
            val lp = getChildAt(i).layoutParams
            getChildAt(i).measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                if (lp.height == LayoutParams.MATCH_PARENT) MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY)
                else getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, lp.height))
        }
        setMeasuredDimension(resolveSize(content.measuredWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(content.measuredHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // Past half the menu's width it opens, otherwise it closes, and it jumps there at
            // once; the library animates this snap with a scroller.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scrollTo(if (scrollX > menuWidth / 2) menuWidth else 0, 0)
        }
        return true
    }
}
