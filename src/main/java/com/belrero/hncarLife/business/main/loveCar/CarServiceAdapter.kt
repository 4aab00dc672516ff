/*
 * Binds a list of CarServicesEntity items to rows that show a service name and an icon. Each
 * holder inflates its own row binding from the parent's context, and binding falls back to safe
 * values when the item or its fields are null.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterLoveCarServiceItemBinding
import com.belrero.hncarLife.model.entity.loveCar.CarServicesEntity

class CarServiceAdapter : BaseQuickAdapter<CarServicesEntity, CarServiceAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val bing: AdapterLoveCarServiceItemBinding = AdapterLoveCarServiceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(bing.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CarServicesEntity?) {
        // A null item or name sets empty text, so a recycled row does not keep the previous name.
        holder.bing.name.text = item?.rightsName ?: ""
        // A null item or icon falls back to id 0, which leaves the icon without an image.
        holder.bing.icon.setImageResource(item?.imgLight ?: 0)
    }
}
