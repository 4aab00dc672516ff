/*
 * Binds each brand's logo and name to a row and tells callers where groups begin. Groups come from
 * each item's upper-cased pinyin, so neighbouring items with the same value form one group, and
 * isGroupHeader is true only on the first row of each.
 */
package com.belrero.hncarLife.business.common.carBrand

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterCarBrandItemBinding
import com.belrero.hncarLife.model.common.entity.CarBrandEntity
import com.belrero.hncarLife.utils.GlideUtils
import java.util.Locale

class CarBrandAdapter: BaseQuickAdapter<CarBrandEntity, CarBrandAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: CarBrandEntity?) {
        GlideUtils.showPic(context, item?.imageUrl, holder.binding.icon)
        holder.binding.name.text = item?.brandname ?: ""
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Position 0 always starts a group; for group names A, A, B the headers fall on 0 and 2. The
     * position must lie within items, since getGroupName indexes the list directly.
     */
    fun isGroupHeader(position: Int): Boolean {
        if (position == 0) return true
        return getGroupName(position) != getGroupName(position - 1)
    }

    /**
     * A null pinyin gives an empty name, so neighbouring brands without pinyin count as one group.
     */
    fun getGroupName(position: Int): String = items[position].pinyin?.uppercase(Locale.getDefault()) ?: ""

    class VH(parent: ViewGroup, val binding: AdapterCarBrandItemBinding = AdapterCarBrandItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root) {

    }
}
