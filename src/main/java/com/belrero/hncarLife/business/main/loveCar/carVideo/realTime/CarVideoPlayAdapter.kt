/*
 * Binds each stream address string to a GSYVideoPlayer row that plays automatically. A bind sets
 * up and starts the player only when it is not already playing, so rebinding does not restart a
 * running stream. The fullscreen button opens window fullscreen, and the player callback reports
 * entering and leaving through fullListener. The callback also records the fullscreen player's key
 * in fullKey.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.realTime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.belrero.hncarLife.databinding.AdapterCarVideoPlayItemBinding

class CarVideoPlayAdapter : BaseQuickAdapter<String, CarVideoPlayAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        val videoView = holder.binding.videoView
        // A reused holder can sit at a different position, so the position is set again on every
        // bind.
        videoView.setPlayPosition(position)
        if (!videoView.currentPlayer.isInPlayingState) {
            // Skipping setup while the player is playing keeps a rebind, such as the one onResume
            // triggers, from resetting the current stream.
            videoView.setUpLazy(item, false, null, null, "")
        }
        videoView.titleTextView.visibility = View.GONE
        videoView.backButton.visibility = View.GONE

        //点击全屏按钮
        videoView.fullscreenButton.setOnClickListener { _: View? -> resolveFullBtn(videoView) }
        videoView.setRotateViewAuto(true)
        videoView.setNeedLockFull(true)
        videoView.releaseWhenLossAudio = false
        videoView.setShowFullAnimation(true)
        videoView.setIsTouchWiget(false)


        // Each bind installs a new callback, so the callback captures this bind's videoView.
        videoView.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                super.onQuitFullscreen(url, *objects)
                // The string "null" marks that no row is in fullscreen.
                fullKey = "null"
                fullListener?.full(2)
            }

            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                super.onEnterFullscreen(url, *objects)
                videoView.currentPlayer.titleTextView.text = ""
                fullKey = videoView.key
                fullListener?.full(1)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)

            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)

            }
        })

        // Every bind of a row not already playing starts playback, so rows play without a tap.
        if (!videoView.currentPlayer.isInPlayingState) videoView.startPlayLogic()
    }

    interface FullScreenListener{
        //1 全屏 2 退出全屏
        fun full(type:Int)
    }
    var fullListener:FullScreenListener?=null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            AdapterCarVideoPlayItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    var fullKey = "null"
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // Opens this player in window-level fullscreen using the adapter's context.
        // onEnterFullscreen then reports the change to the activity.
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    class VH(val binding: AdapterCarVideoPlayItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
