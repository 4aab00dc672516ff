// Stand-in for ijkplayer's IMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves: the
// player interface as the app calls it. Decoding is a renderer's work: see IjkMediaPlayer.
package tv.danmaku.ijk.media.player

import android.view.SurfaceHolder

interface IMediaPlayer {
    fun interface OnVideoSizeChangedListener {
        fun onVideoSizeChanged(mp: IMediaPlayer, width: Int, height: Int, sarNum: Int, sarDen: Int)
    }

    var dataSource: String?
    var isLooping: Boolean
    val isPlaying: Boolean
    /** Milliseconds. */
    val duration: Long
    val currentPosition: Long

    fun setDisplay(holder: SurfaceHolder?)
    fun prepareAsync()
    fun start()
    fun pause()
    fun stop()
    fun reset()
    fun release()
    fun seekTo(msec: Long)
    fun setVolume(leftVolume: Float, rightVolume: Float)
    fun setOnVideoSizeChangedListener(listener: OnVideoSizeChangedListener?)
}
