/*
 * Shows NetDictEntity items as rows of a single text each, in a RecyclerView, from
 * BaseQuickAdapter's item list. Each new holder inflates its own row binding, and binding a row
 * fills only its content text.
 */
package com.belrero.hncarLife.business.common.dict

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterNetDictItemBinding
import com.belrero.hncarLife.model.common.entity.NetDictEntity

internal class NetDictAdapter : BaseQuickAdapter<NetDictEntity<*, *>, NetDictAdapter.VH>() {

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
    return VH(parent)
  }

  override fun onBindViewHolder(holder: VH, position: Int, item: NetDictEntity<*, *>?) {
    // A null item, or a null v() result, shows "--"; otherwise the row shows the value's toString
    // text.
    holder.binding.content.text = item?.v()?.toString() ?: "--"
  }

  /**
   * The binding is inflated with attachToRoot false, because RecyclerView attaches the row view
   * itself.
   */
  class VH(
    parent: ViewGroup,
    val binding: AdapterNetDictItemBinding = AdapterNetDictItemBinding.inflate(
      LayoutInflater.from(parent.context),
      parent,
      false
    )
  ) : RecyclerView.ViewHolder(binding.root)
}
