// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player), which no registry
// serves: which player kernel class the players make (ijkplayer's unless the app names another).
package com.shuyu.gsyvideoplayer.player

object PlayerFactory {
    private var kernel: Class<out IPlayerManager> = IjkPlayerManager::class.java

    @JvmStatic
    fun setPlayManager(kernel: Class<out IPlayerManager>) { this.kernel = kernel }

    @JvmStatic
    fun getPlayManager(): IPlayerManager = kernel.getDeclaredConstructor().newInstance()
}
