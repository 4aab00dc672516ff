package com.belrero.hncarLife.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * One of several players playing at once (a row per camera of the car). Each keeps its own player
 * state under its own key, the row it plays in, so pausing, resuming or closing acts on every
 * started player through [players], not on one shared player.
 */
class MultiSampleVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    companion object {
        /** The started players by key. */
        val players = linkedMapOf<String, MultiSampleVideo>()
    }

    val key: String get() = "MultiSampleVideo$playPosition"

    override fun startPlayLogic() {
        // A recycled row plays under its new key only.
        players.values.remove(this)
        // A rebound row may get a new view: the player it had gives its stream up.
        players.put(key, this)?.release()
        super.startPlayLogic()
    }

    override fun release() {
        players.values.remove(this)
        super.release()
    }
}
