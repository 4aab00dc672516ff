// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener), which no
// registry serves: the player events the app listens to. objects[0] is the title, objects[1] the
// player.
package com.shuyu.gsyvideoplayer.listener

interface VideoAllCallBack {
    fun onEnterFullscreen(url: String?, vararg objects: Any?)
    fun onQuitFullscreen(url: String?, vararg objects: Any?)
    fun onPlayError(url: String?, vararg objects: Any?)
    fun onComplete(url: String?, vararg objects: Any?)
}
