/*
 * Keeps a LinearLayout in a CoordinatorLayout placed just above the NestedScrollView it depends
 * on, and fades it as that view moves up. On each move it records the scroll view's top and keeps
 * the child. It then sets the child's y to that top minus the dp_42 dimension for each visible
 * child, minus the dp_26 dimension. Calling refresh with no argument re-places the child at the
 * last recorded top, for example after children change visibility. from() returns the instance
 * attached to a view.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.belrero.hncarLife.R

class TerminalBehavior(val context: Context?,private var attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<LinearLayout>(context, attrs) {

    /**
     * Stays -1 until the first dependency change, then keeps that first top as the point where the
     * child becomes fully opaque.
     */
    private var initHeit: Int = -1
    private var alphaInit: Int = 0

    private var childView: LinearLayout? = null
    private var lastRefreshHeight=-1
    private val divider = if (context == null || context.resources==null) 0 else context.resources.getDimensionPixelOffset(
        R.dimen.dp_26
    )

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: LinearLayout,
        dependency: View
    ): Boolean {
        return dependency is NestedScrollView
    }

    /**
     * Does nothing before the first onDependentViewChanged, because childView is still null.
     */
    fun refresh(top:Int=lastRefreshHeight){
        childView?.let {
            var count=0
            it.children.forEach{
                if (it.visibility==View.VISIBLE){
                    ++count
                }
            }
            it.y=top.toFloat()-(if (context == null || context.resources==null) 0 else context.resources.getDimensionPixelOffset(
                R.dimen.dp_42
            ))*count-divider

        }
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: LinearLayout,
        dependency: View
    ): Boolean {
        if (initHeit == -1) {
            initHeit = dependency.top
            alphaInit = initHeit - (initHeit * 0.3).toInt()
        }
        if(childView==null){
            childView=child
        }
        lastRefreshHeight=dependency.top
        refresh(dependency.top)

        // Example: a first top of 1000 gives alphaInit 700; a top of 650 gives (650 - 300) / 700 =
        // 0.5, below 300 gives 0, and 1000 or more gives 1.
        child.alpha =
            when {
                dependency.top > initHeit -> {
                    1f
                }
                dependency.top < (initHeit * 0.3).toInt() -> {
                    0f
                }
                else -> {
                    ((dependency.top - initHeit * 0.3) / alphaInit).toFloat()
                }
            }
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true
    }


    companion object {
        fun from(view: LinearLayout): TerminalBehavior {
            val params = view.layoutParams
            require(params is CoordinatorLayout.LayoutParams) { "The view is not a child of CoordinatorLayout" }
            val behavior: CoordinatorLayout.Behavior<*>? =
                params.behavior
            require(behavior is TerminalBehavior) { "The view is not associated with TerminalBehavior" }
            return behavior
        }
    }


}
