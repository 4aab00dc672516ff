package com.belrero.hncarLife.manage

import android.content.Context
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * The player kernel MainActivity hands to PlayerFactory for the car's live streams: ijkplayer with
 * stream probing cut short, as IjkplayerVideoView sets it, on top of the shared options.
 */
class IjkNewPlayerManager : IjkPlayerManager() {
    override fun initVideoPlayer(context: Context, url: String, options: List<VideoOptionModel>) {
        super.initVideoPlayer(context, url, options + VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1))
    }
}
