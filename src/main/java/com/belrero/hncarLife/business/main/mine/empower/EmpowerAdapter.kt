/*
 * Binds each authorization entity into a card row, and each view holder keeps its generated
 * binding. A missing text field is shown as "--". The status value picks the status icon and
 * decides whether the revoke button shows.
 */
package com.belrero.hncarLife.business.main.mine.empower

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.AdapterEmpowerItemBinding
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity

class EmpowerAdapter : BaseQuickAdapter<EmpowerEntity, EmpowerAdapter.VH>() {

    /**
     * The binding is inflated into the parent without attaching it, as RecyclerView requires.
     */
    class VH(parent: ViewGroup, val binding: AdapterEmpowerItemBinding = AdapterEmpowerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: EmpowerEntity?) {
        holder.binding.let {
            it.contentCarNumber.text = item?.vehiclePlate ?: "--"
            it.contentPhone.text = item?.empowerPhone ?: "--"
            it.contentStartDate.text = item?.startTime ?: "--"
            it.contentEndDate.text = item?.endTime ?: "--"
            // Statuses 1, 2 and 3 each have their own icon, and any other value, null included,
            // shows the unused icon.
            it.contentStatus.setImageResource(when (item?.status) {
                1 -> R.mipmap.empower_useing
                2 -> R.mipmap.empower_over_time
                3 -> R.mipmap.empower_unbind
                else -> R.mipmap.empower_unuse
            })
            it.contentEmpowerTime.text = item?.created ?: "--"
            // Status 3 hides the divider and the revoke button. Both visibilities are set on every
            // bind, so a recycled row never keeps a hidden button.
            it.line.visibility = if (item?.status == 3) View.GONE else View.VISIBLE
            it.unbindEmpower.visibility = if (item?.status == 3) View.GONE else View.VISIBLE
        }
    }
}
