package com.belrero.hncarLife.manage

import com.belrero.hncarLife.ui.widgets.MultiSampleVideo

/**
 * Acts on every started MultiSampleVideo at once (the car's cameras play side by side, each in its
 * own player): pause and resume with the screen, close them all when it goes.
 */
object CustomManager {
    fun onPauseAll() = MultiSampleVideo.players.values.forEach { it.onVideoPause() }

    fun onResumeAll() = MultiSampleVideo.players.values.forEach { it.onVideoResume() }

    /** release() takes each player out of the map, so the loop runs over a copy. */
    fun clearAllVideo() = MultiSampleVideo.players.values.toList().forEach { it.release() }
}
