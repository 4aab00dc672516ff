/*
 * Row holder that inflates its binding with the parent's context and layout params, leaving it
 * unattached because RecyclerView adds rows itself.
 */
package com.belrero.hncarLife.business.common.adapter.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.databinding.AdapterCommonDetailItemBinding

class CommonDetailVH(
    parent: ViewGroup,
    val binding: AdapterCommonDetailItemBinding = AdapterCommonDetailItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root)
