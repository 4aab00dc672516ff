/*
 * Binds each VideoEntity in one day's recordings to a grid cell that shows only its begin time. It
 * shows "--" when the item or its time is null.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.videoList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterVideoItemBinding
import com.belrero.hncarLife.model.entity.loveCar.VideoEntity

/**录像——副列表
 */
class VideoAdapter : BaseQuickAdapter<VideoEntity, VideoAdapter.VH>() {
    class VH(val binding: AdapterVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        /**
         * The context argument is not used. Inflating with the parent's context and attachToRoot
         * false leaves adding the view to the RecyclerView.
         */
        return VH(
            AdapterVideoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoEntity?) {
        holder.binding.time.text = item?.beginTime ?: "--"
    }
}
