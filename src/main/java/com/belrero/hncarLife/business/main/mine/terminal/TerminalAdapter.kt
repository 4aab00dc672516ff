/*
 * Binds each TerminalEntity to an item view that shows masked personal data and a status label. VH
 * inflates the binding once per holder, and onBindViewHolder fills it, using "--" for any missing
 * value. Only status 0 shows the stop-sign button, and the activity handles its clicks by child
 * id.
 */
package com.belrero.hncarLife.business.main.mine.terminal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.AdapterTerminalItemBinding
import com.belrero.hncarLife.model.entity.loveCar.TerminalEntity

class TerminalAdapter :BaseQuickAdapter<TerminalEntity, TerminalAdapter.VH>(){
    class VH(parent: ViewGroup,val binding:AdapterTerminalItemBinding = AdapterTerminalItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: TerminalEntity?) {
        holder.binding.apply {
            plateNumber.text = item?.vehiclePlate ?: "--"
            // Keeps only the first character. For example, a three-letter name becomes its first
            // letter followed by two asterisks.
            val name = item?.name?.takeIf { it.isNotEmpty() }?.let { it.substring(0,1)+"**" } ?: "--"
            val idcard: String = item?.carno?.takeIf { it.isNotEmpty() }?.let {
                // An 18-character number keeps characters 0–5 and 14–17 and puts 8 asterisks in
                // the middle, so the length stays 18.
                it.substring(0,6)+"********"+it.substring(14)
            } ?: "--"
            tvUser.text = "绑定用户：${name}      ${idcard}"
            tvSignDate.text = "签约日期：${item?.created ?: "--"}"
            tvImei.text = "终端IMEI：${item?.imei ?: "--"}"
            item?.apply {
                ivStatus.setImageResource(when(signStatus){
                    1->R.mipmap.label_install
                    2->R.mipmap.label_terminated
                    else -> R.mipmap.label_signup
                })

                btStopSign.isVisible = signStatus == 0
            }

        }
    }
}
