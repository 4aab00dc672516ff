// Stand-in for GSYVideoPlayer's IjkPlayerManager (com.shuyu.gsyvideoplayer.player), which no registry
// serves: the kernel that plays through ijkplayer's IjkMediaPlayer (itself a plain stand-in),
// setting each option before preparing the stream.
package com.shuyu.gsyvideoplayer.player

import android.content.Context
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import tv.danmaku.ijk.media.player.IjkMediaPlayer

open class IjkPlayerManager : IPlayerManager {
    var mediaPlayer: IjkMediaPlayer? = null
        private set

    override fun initVideoPlayer(context: Context, url: String, options: List<VideoOptionModel>) {
        release()
        mediaPlayer = IjkMediaPlayer().apply {
            options.forEach {
                if (it.valueString != null) setOption(it.category, it.name, it.valueString)
                else setOption(it.category, it.name, it.valueInt.toLong())
            }
            dataSource = url
            prepareAsync()
        }
    }

    override fun start() { mediaPlayer?.start() }
    override fun pause() { mediaPlayer?.pause() }
    override fun release() { mediaPlayer?.release(); mediaPlayer = null }
    override val isPlaying get() = mediaPlayer?.isPlaying == true
}
