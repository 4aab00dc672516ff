/*
 * Binds collected article entities into a shared list item layout, showing the title, the view
 * count and the cover image, with placeholders when fields are null.
 */
package com.belrero.hncarLife.business.main.mine.collect.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterMyCommonItemBinding
import com.belrero.hncarLife.model.entity.mine.MyCollectArticleEntity
import com.belrero.hncarLife.utils.GlideUtils

class CollectArticleAdapter : BaseQuickAdapter<MyCollectArticleEntity, CollectArticleAdapter.VH>() {

    /**
     * The binding is inflated from the parent's context with attachToRoot false, since
     * RecyclerView attaches the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapterMyCommonItemBinding = AdapterMyCommonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: MyCollectArticleEntity?) {
        holder.binding.run {
            // The item is nullable, so a null item or field falls back: a null title shows "--",
            // and a null visit count renders as "0 看过".
            title.text = item?.title ?: "--"
            visit.text = "${item?.visit ?: "0"} 看过"
            GlideUtils.showPic(context, item?.cover, icon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
