/*
 * Binds DetailEntity items into list rows, writing the title and content of each item into the
 * row's two text views.
 */
package com.belrero.hncarLife.business.common.adapter.detail

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.model.common.entity.DetailEntity

class CommonDetailAdapter : BaseQuickAdapter<DetailEntity, CommonDetailVH>(){

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommonDetailVH {
        return CommonDetailVH(parent)
    }

    override fun onBindViewHolder(holder: CommonDetailVH, position: Int, item: DetailEntity?) {
        holder.binding.run {
            // A null item or field shows "--", so a reused holder never keeps text from an earlier
            // item.
            title.text = item?.title?:"--"
            content.text = item?.content?:"--"
        }
    }
}
