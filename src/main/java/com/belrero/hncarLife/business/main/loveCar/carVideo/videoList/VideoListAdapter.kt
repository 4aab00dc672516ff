/*
 * Outer list of recording groups. Each row shows its date and a nested two-column grid, using
 * VideoAdapter, of that group's visualAudioList. Taps on inner cells are passed to the single
 * listener set through itemClickListener, which returns this adapter for chaining.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.videoList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterVideoListItemBinding
import com.belrero.hncarLife.model.entity.loveCar.VideoEntity
import com.belrero.hncarLife.model.entity.loveCar.VideoListEntity

/**录像主list
 */
class VideoListAdapter : BaseQuickAdapter<VideoListEntity, VideoListAdapter.VH>() {
    class VH(val binding: AdapterVideoListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            AdapterVideoListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    fun interface OnVideoItemClickListener {
        fun onClick(data: VideoEntity?)
    }

    /**
     * Stays null until itemClickListener is called; inner taps are dropped while it is null.
     */
    private var listener: OnVideoItemClickListener? = null

    fun itemClickListener(listener: OnVideoItemClickListener?) = apply {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoListEntity?) {
        holder.binding.title.text = item?.date ?: "--"
        // A new inner adapter and grid manager are made on every bind, so a recycled row never
        // keeps the previous group's items.
        val adapter = VideoAdapter()
        holder.binding.rlList.layoutManager = GridLayoutManager(holder.binding.rlList.context, 2)
        holder.binding.rlList.adapter = adapter
        // A null group or list submits an empty list, which clears the grid.
        adapter.submitList(item?.visualAudioList ?: listOf())
        // The handler holds this bind's adapter, so getItem(i) reads from the group now shown in
        // the row.
        adapter.setOnItemClickListener { _, _, i ->
            listener?.onClick(adapter.getItem(i))
        }
    }
}
