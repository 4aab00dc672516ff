// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer.player), which no registry
// serves: a player kernel as GSY's players drive it.
package com.shuyu.gsyvideoplayer.player

import android.content.Context
import com.shuyu.gsyvideoplayer.model.VideoOptionModel

interface IPlayerManager {
    /** Takes the stream and options and prepares it. */
    fun initVideoPlayer(context: Context, url: String, options: List<VideoOptionModel>)
    fun start()
    fun pause()
    fun release()
    val isPlaying: Boolean
}
