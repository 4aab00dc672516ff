package com.belrero.hncarLife.business.common.carBrand

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.R

/**
 * Letter headers of the brand list: a band with the group name above the first row of each group
 * of the [CarBrandAdapter] the list shows.
 */
class CarBrandDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (28 * density).toInt()
    private val bgPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.app_bg) }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.text_two)
        textSize = 14 * density
    }

    /** The group name when the row of this view starts a group, else null. */
    private fun header(parent: RecyclerView, view: View): String? {
        val adapter = parent.adapter as? CarBrandAdapter ?: return null
        val position = parent.getChildAdapterPosition(view)
        if (position !in adapter.items.indices || !adapter.isGroupHeader(position)) return null
        return adapter.getGroupName(position)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = if (header(parent, view) != null) headerHeight else 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val name = header(parent, child) ?: continue
            val bottom = child.top.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), bottom - headerHeight, (parent.width - parent.paddingRight).toFloat(), bottom, bgPaint)
            // Vertically centred in the band.
            val baseline = bottom - headerHeight / 2f - (textPaint.ascent() + textPaint.descent()) / 2
            c.drawText(name, parent.paddingLeft + 16 * density, baseline, textPaint)
        }
    }
}
