/*
 * Binds each guide entry to a page whose inflated root is used directly as an ImageView showing
 * the entry's picture id.
 */
package com.belrero.hncarLife.business.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterGuideItemBinding
import com.belrero.hncarLife.model.common.entity.CommonNameEntity

class GuideAdapter : BaseQuickAdapter<CommonNameEntity, GuideAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: AdapterGuideItemBinding = AdapterGuideItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CommonNameEntity?
    ) {
        /**
         * The item layout's root must be an ImageView or this cast throws; a null item leaves the
         * page's image as it was.
         */
        item?.let {
            (holder.binding.root as ImageView).setImageResource(it.picId)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // Each holder inflates its own item binding against the parent without attaching it.
        return VH(parent)
    }

}
