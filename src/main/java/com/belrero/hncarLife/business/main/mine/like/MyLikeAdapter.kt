/*
 * Binds each liked entity to the shared common item layout, showing its title, visit count and
 * cover image.
 */
package com.belrero.hncarLife.business.main.mine.like

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterMyCommonItemBinding
import com.belrero.hncarLife.model.entity.mine.MyLikeEntity
import com.belrero.hncarLife.utils.GlideUtils

class MyLikeAdapter : BaseQuickAdapter<MyLikeEntity, MyLikeAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: MyLikeEntity?) {
        holder.binding.apply {
            // A null item or field shows "--" as the title and 0 views rather than blank text.
            title.text = item?.title ?: "--"
            visit.text = "${item?.visit ?: "0"} 看过"
            GlideUtils.showPic(context, item?.cover, this.icon)
        }
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches the view
     * itself.
     */
    class VH(parent: ViewGroup, val binding: AdapterMyCommonItemBinding = AdapterMyCommonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
