/*
 * Drives a row of indicator dots, where each Boolean item is one dot and true marks the selected
 * one. move rebuilds the whole list to select a single dot and then redraws all of them.
 */
package com.belrero.hncarLife.business.main.loveCar.shop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrero.hncarLife.R

class IndicatorAdapter : BaseQuickAdapter<Boolean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Boolean?) {
        holder.getView<View>(R.id.view)
            .setBackgroundResource(if (item == true) R.drawable.bg_point_main else R.drawable.bg_point_grey)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.view_point, parent)
    }

    /**
     * With 4 items, move(0) builds [true, false, false, false] and reverses it, so the last dot is
     * lit. The count stays the same, and a position outside the range lights none.
     */
    fun move(position: Int) {
        val l: MutableList<Boolean> = ArrayList()
        for (i in items.indices) {
            l.add(position == i)
        }
        this.items = l.reversed()
        // Every dot is redrawn, because the whole list is replaced.
        notifyDataSetChanged()
    }
}
