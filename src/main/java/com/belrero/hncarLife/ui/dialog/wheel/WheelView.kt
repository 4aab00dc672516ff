package com.belrero.hncarLife.ui.dialog.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import androidx.core.content.ContextCompat
import com.belrero.hncarLife.R
import kotlin.math.roundToInt

/**
 * Wheel picker: shows [VISIBLE] items of its adapter around the current one (with the label after
 * it), scrolls by drag and fling, and always comes to rest on an item. Every change of the current
 * item, by code or by scrolling, is reported to the changing listeners.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    companion object {
        private const val VISIBLE = 5
    }

    private var adapter: WheelAdapter? = null
    private var cyclic = false
    private var label = ""
    private val changingListeners = mutableListOf<OnWheelChangedListener>()
    private var current = 0

    /** How far the items are scrolled past the current one, in px; positive towards later items. */
    private var offset = 0f
    private val scroller = Scroller(context)
    private var lastScrollerY = 0
    private var settling = false
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val linePaint = Paint().apply { color = ContextCompat.getColor(context, R.color.line) }
    private val itemHeight get() = if (height > 0) height / VISIBLE.toFloat() else paint.textSize * 2

    /**
     * Out of range, a cyclic wheel wraps round and any other stops at its first or last item.
     * Without items it keeps its value.
     */
    var currentItem: Int
        get() = current
        set(value) {
            val count = adapter?.itemsCount ?: 0
            if (count <= 0) return
            val index = if (cyclic) Math.floorMod(value, count) else value.coerceIn(0, count - 1)
            if (index != current) {
                val old = current
                current = index
                changingListeners.toList().forEach { it.onChanged(this, old, index) }
            }
            invalidate()
        }

    /** The current item stays, or becomes the new adapter's last if it no longer fits. */
    fun setAdapter(adapter: WheelAdapter) {
        this.adapter = adapter
        offset = 0f
        currentItem = minOf(current, adapter.itemsCount - 1)
        invalidate()
    }

    fun setUseCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
        invalidate()
    }

    fun setLabel(label: String) {
        this.label = label
        invalidate()
    }

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    /** Moves the items by dy px (positive towards later items), stepping the current item on the way. */
    private fun scrollItems(dy: Float) {
        val count = adapter?.itemsCount ?: 0
        if (count <= 0) return
        val h = itemHeight
        offset += dy
        while (offset > h / 2 && (cyclic || current < count - 1)) { offset -= h; currentItem = current + 1 }
        while (offset < -h / 2 && (cyclic || current > 0)) { offset += h; currentItem = current - 1 }
        if (!cyclic) offset = offset.coerceIn(if (current == 0) 0f else -h / 2, if (current == count - 1) 0f else h / 2)
        invalidate()
    }

    /** Flings at velocity px/s, or with 0 glides back onto the nearest item. */
    private fun startScroll(velocity: Int) {
        lastScrollerY = 0
        settling = velocity == 0
        if (settling) scroller.startScroll(0, 0, 0, -offset.roundToInt(), 200)
        else scroller.fling(0, 0, 0, velocity, 0, 0, -1_000_000, 1_000_000)
        removeCallbacks(step)
        postOnAnimation(step)
    }

    private val step = object : Runnable {
        override fun run() {
            val running = scroller.computeScrollOffset()
            scrollItems((scroller.currY - lastScrollerY).toFloat())
            lastScrollerY = scroller.currY
            when {
                running -> postOnAnimation(this)
                settling -> { offset = 0f; invalidate() }
                else -> startScroll(0)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                removeCallbacks(step)
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollItems(lastY - event.y)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                startScroll(-tracker.yVelocity.toInt())
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val count = adapter.itemsCount
        val h = itemHeight
        val cy = height / 2f
        canvas.drawLine(0f, cy - h / 2, width.toFloat(), cy - h / 2, linePaint)
        canvas.drawLine(0f, cy + h / 2, width.toFloat(), cy + h / 2, linePaint)
        for (i in -(VISIBLE / 2 + 1)..(VISIBLE / 2 + 1)) {
            val index = if (cyclic && count > 0) Math.floorMod(current + i, count) else current + i
            if (index !in 0 until count) continue
            val text = adapter.getItem(index) ?: continue
            paint.color = ContextCompat.getColor(context, if (i == 0) R.color.text_one else R.color.text_three)
            val y = cy + i * h - offset - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(if (i == 0) text + label else text, width / 2f, y, paint)
        }
    }
}
