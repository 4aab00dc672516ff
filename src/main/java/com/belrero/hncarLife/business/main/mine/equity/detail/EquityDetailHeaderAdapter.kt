/*
 * Binds the single header row of the equity detail list from the data field rather than from the
 * item passed in, loading the picture with GlideUtils and writing the coupon count label, for
 * example 送优惠券（3） when count is 3.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrero.hncarLife.R
import com.belrero.hncarLife.model.entity.mine.EquityHeaderEntity
import com.belrero.hncarLife.utils.GlideUtils

/**
 * 权益
 */
class EquityDetailHeaderAdapter() : BaseSingleItemAdapter<Any, QuickViewHolder>() {
    var data: EquityHeaderEntity? = null
    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        // While data is null the bind returns early, so the header views stay as the layout
        // inflates them.
        val data = data ?: return
        val pic = holder.getView<ImageView>(R.id.pic)
        GlideUtils.showPic(context, data.pic, pic)
        holder.setText(R.id.coupon_count, "送优惠券（${data.count}）")
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_ticet_header, parent)

}
