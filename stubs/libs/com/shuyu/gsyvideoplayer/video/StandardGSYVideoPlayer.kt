// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), which no
// registry serves. Decoding and drawing the stream is a renderer's work, so this plain player takes
// the URL, hands it to a player kernel from PlayerFactory, shows a title, a back and a full-screen
// button over a black surface, and keeps the player state (normal, playing, paused, error) and the
// full-screen state, reporting the changes to its VideoAllCallBack.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.player.IPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory

open class StandardGSYVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val CURRENT_STATE_NORMAL = 0
        const val CURRENT_STATE_PLAYING = 2
        const val CURRENT_STATE_PAUSE = 5
        const val CURRENT_STATE_ERROR = 7
    }

    var currentState = CURRENT_STATE_NORMAL
        protected set
    var url: String? = null
        protected set
    private var position = -1
    val playPosition get() = position
    var isIfCurrentIsFullscreen = false
        private set
    var releaseWhenLossAudio = true
    /** Rotation, locking, animation and touch gestures belong to the renderer: only kept here. */
    val options = mutableMapOf<String, Boolean>()
    private var callBack: VideoAllCallBack? = null
    /** The player kernel playing now, if any. */
    var kernel: IPlayerManager? = null
        private set

    val titleTextView = TextView(context).apply { setTextColor(Color.WHITE) }
    val backButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_revert) }
    val fullscreenButton = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_crop) }

    init {
        setBackgroundColor(Color.BLACK)
        addView(backButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.TOP))
        addView(titleTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
        addView(fullscreenButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        // In full screen the back button leaves it.
        backButton.setOnClickListener { if (isIfCurrentIsFullscreen) onBackFullscreen() }
    }

    /** The player showing now: this one (its full-screen form is itself here). */
    val currentPlayer: StandardGSYVideoPlayer get() = this

    val isInPlayingState get() = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE

    fun setPlayPosition(position: Int) { this.position = position }

    /** Takes the stream; playing waits for startPlayLogic. */
    open fun setUpLazy(url: String?, cacheWithPlay: Boolean, cachePath: java.io.File?, mapHeadData: Map<String, String>?, title: String?): Boolean {
        this.url = url
        titleTextView.text = title
        currentState = CURRENT_STATE_NORMAL
        return true
    }

    /** Plays the URL on a new kernel of PlayerFactory's class, with GSYVideoManager's options. */
    open fun startPlayLogic() {
        kernel?.release()
        kernel = null
        if (url.isNullOrBlank()) {
            currentState = CURRENT_STATE_ERROR
            callBack?.onPlayError(url, titleTextView.text, this)
        } else {
            kernel = PlayerFactory.getPlayManager().apply { initVideoPlayer(context, url!!, GSYVideoManager.instance().optionModelList) }
            currentState = CURRENT_STATE_PLAYING
        }
    }

    open fun onVideoPause() { if (currentState == CURRENT_STATE_PLAYING) { kernel?.pause(); currentState = CURRENT_STATE_PAUSE } }

    open fun onVideoResume() { if (currentState == CURRENT_STATE_PAUSE) { kernel?.start(); currentState = CURRENT_STATE_PLAYING } }

    open fun release() { kernel?.release(); kernel = null; currentState = CURRENT_STATE_NORMAL }

    fun setVideoAllCallBack(callBack: VideoAllCallBack?) { this.callBack = callBack }

    fun setRotateViewAuto(value: Boolean) { options["rotateViewAuto"] = value }
    fun setNeedLockFull(value: Boolean) { options["needLockFull"] = value }
    fun setShowFullAnimation(value: Boolean) { options["showFullAnimation"] = value }
    fun setIsTouchWiget(value: Boolean) { options["touchWiget"] = value }

    open fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): StandardGSYVideoPlayer {
        if (!isIfCurrentIsFullscreen) {
            isIfCurrentIsFullscreen = true
            callBack?.onEnterFullscreen(url, titleTextView.text, this)
        }
        return this
    }

    open fun onBackFullscreen() {
        if (isIfCurrentIsFullscreen) {
            isIfCurrentIsFullscreen = false
            callBack?.onQuitFullscreen(url, titleTextView.text, this)
        }
    }
}
