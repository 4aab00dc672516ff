/*
 * Binds each EquityEntity to an inflated item layout that shows only its bgPic image, loaded
 * through GlideUtils into the pic view.
 */
package com.belrero.hncarLife.business.main.mine.equity

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterEquityItemBinding
import com.belrero.hncarLife.model.entity.mine.EquityEntity
import com.belrero.hncarLife.utils.GlideUtils

class EquityAdapter: BaseQuickAdapter<EquityEntity, EquityAdapter.VH>() {
    class VH(val binding:AdapterEquityItemBinding): RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val binding = AdapterEquityItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: EquityEntity?) {
        // The item may be null, in which case a null picture is passed on to GlideUtils.
        GlideUtils.showPic(context, item?.bgPic, holder.binding.pic)
    }

}
