/*
 * Shows each collected goods entity as one list row. Each created holder inflates its own row
 * binding, and each bind fills the name, price and picture from the item, so a null item or field
 * shows "--" instead of failing.
 */
package com.belrero.hncarLife.business.main.mine.collect.goods

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.AdapterMyCommonItemBinding
import com.belrero.hncarLife.model.entity.mine.MyCollectGoodsEntity
import com.belrero.hncarLife.utils.GlideUtils

class CollectGoodsAdapter : BaseQuickAdapter<MyCollectGoodsEntity, CollectGoodsAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MyCollectGoodsEntity?) {
        holder.binding.title.text = item?.name ?: "--"
        // The visit view holds the price behind a fixed currency character; a null item or price
        // gives that character followed by "--".
        holder.binding.visit.text = "\uffe5${item?.price ?: "--"}"
        // The colour is set on every bind because holders are recycled between rows.
        holder.binding.visit.setTextColor(ContextCompat.getColor(context, R.color.money))

        GlideUtils.showPic(context, item?.image, holder.binding.icon)
    }


    /**
     * The binding is a default constructor argument, so VH(parent) inflates a fresh row and leaves
     * attaching it to the RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapterMyCommonItemBinding = AdapterMyCommonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
