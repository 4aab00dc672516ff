// Stand-in for ijkplayer's IjkMediaPlayer (tv.danmaku.ijk.media.player), which no registry serves: a
// plain player without a decoder. It keeps the data source, options and the player state
// (idle, prepared, started, paused, stopped, released) the calls move it through; as ijkplayer does
// by default, it starts once prepared. With nothing decoded there is no video size or duration.
package tv.danmaku.ijk.media.player

import android.view.SurfaceHolder

class IjkMediaPlayer : IMediaPlayer {
    companion object {
        const val OPT_CATEGORY_FORMAT = 1
        const val OPT_CATEGORY_PLAYER = 4
        const val IJK_LOG_DEBUG = 3

        /** No native library here, so nothing logs. */
        @JvmStatic
        fun native_setLogLevel(level: Int) {}
    }

    var state = "idle"
        private set
    val options = mutableMapOf<String, Any>()
    private var display: SurfaceHolder? = null
    private var sizeListener: IMediaPlayer.OnVideoSizeChangedListener? = null
    private var position = 0L

    override var dataSource: String? = null
        set(value) { check(state == "idle") { "setDataSource in state $state" }; field = value }
    override var isLooping = false
    override val isPlaying get() = state == "started"
    override val duration get() = 0L
    override val currentPosition get() = position

    fun setOption(category: Int, name: String, value: Long) { options["$category/$name"] = value }
    fun setOption(category: Int, name: String, value: String) { options["$category/$name"] = value }

    override fun setDisplay(holder: SurfaceHolder?) { display = holder }
    override fun prepareAsync() {
        check(dataSource != null && state in setOf("idle", "stopped")) { "prepareAsync in state $state" }
        state = if (options["$OPT_CATEGORY_PLAYER/start-on-prepared"] == 0L) "prepared" else "started"
    }
    override fun start() { if (state in setOf("prepared", "paused", "started")) state = "started" }
    override fun pause() { if (state == "started") state = "paused" }
    override fun stop() { if (state != "released") state = "stopped" }
    override fun reset() { if (state != "released") { state = "idle"; dataSource = null; position = 0 } }
    override fun release() { state = "released"; display = null; sizeListener = null }
    override fun seekTo(msec: Long) { position = msec }
    override fun setVolume(leftVolume: Float, rightVolume: Float) {}
    override fun setOnVideoSizeChangedListener(listener: IMediaPlayer.OnVideoSizeChangedListener?) { sizeListener = listener }
}
