/*
 * Supplies coupon card views inflated from a view binding, optionally stretched to fill their
 * parent.
 */
package com.belrero.hncarLife.business.main.loveCar.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.ViewTicketBinding
import com.belrero.hncarLife.model.entity.mine.EquityCouponEntity

/**
 * useInViewpage defaults to true, so callers must pass false to keep the layout's own size.
 */
class TicketAdapter(val useInViewpage: Boolean = true) :
    BaseQuickAdapter<EquityCouponEntity, TicketAdapter.VH>() {

    class VH(val binding: ViewTicketBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding =
            ViewTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * -1 is MATCH_PARENT, so each card fills its parent in both directions; otherwise the
         * params from inflate are kept.
         */
        if (useInViewpage) binding.root.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: EquityCouponEntity?) {}
}
