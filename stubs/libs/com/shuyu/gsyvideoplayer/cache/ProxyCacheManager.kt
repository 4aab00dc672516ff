// Stand-in for GSYVideoPlayer's ProxyCacheManager (com.shuyu.gsyvideoplayer.cache), which no registry
// serves: the cache that would put a local proxy in front of a stream. Nothing here is cached
// while playing (see CacheFactory), so it does no work.
package com.shuyu.gsyvideoplayer.cache

class ProxyCacheManager
