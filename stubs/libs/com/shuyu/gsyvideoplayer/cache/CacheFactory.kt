// Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer.cache), which no registry
// serves: which cache manager class plays streams that are cached while playing. The app plays
// with caching off (setUpLazy's cacheWithPlay false), so the choice is only kept.
package com.shuyu.gsyvideoplayer.cache

object CacheFactory {
    var managerClass: Class<*>? = null
        private set

    @JvmStatic
    fun setCacheManager(cacheManager: Class<*>) { managerClass = cacheManager }
}
