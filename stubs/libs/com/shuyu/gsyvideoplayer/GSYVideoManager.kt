// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), which no registry
// serves: the shared player settings; every player kernel is started with its option list.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.model.VideoOptionModel

class GSYVideoManager private constructor() {
    companion object {
        private val manager = GSYVideoManager()

        @JvmStatic
        fun instance() = manager
    }

    var optionModelList: List<VideoOptionModel> = emptyList()
}
