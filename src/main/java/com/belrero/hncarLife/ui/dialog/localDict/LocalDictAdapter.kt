/*
 * Binds a list of DictEntity items to rows of the AdapterLocalDictItemBinding layout. Each row's
 * binding receives its item as the dict variable, and new holders are built from the parent view
 * alone.
 */
package com.belrero.hncarLife.ui.dialog.localDict

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterLocalDictItemBinding
import com.belrero.hncarLife.model.common.entity.DictEntity

class LocalDictAdapter : BaseQuickAdapter<DictEntity, LocalDictAdapter.VH>() {
    /**
     * The binding is inflated with attachToParent false because RecyclerView adds the row view
     * itself. The holder keeps the binding, so binding a row needs no view lookups.
     */
    class VH(parent: ViewGroup, val binding: AdapterLocalDictItemBinding = AdapterLocalDictItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: DictEntity?) {
        /**
         * The item may be null, and then the layout's dict variable is set to null.
         */
        holder.binding.dict = item
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
