// Stand-in for GSYVideoPlayer's VideoOptionModel (com.shuyu.gsyvideoplayer.model), which no registry
// serves: one ijkplayer option (category, name, a text or a number value).
package com.shuyu.gsyvideoplayer.model

class VideoOptionModel private constructor(val category: Int, val name: String, val valueString: String?, val valueInt: Int) {
    constructor(category: Int, name: String, value: String) : this(category, name, value, 0)
    constructor(category: Int, name: String, value: Int) : this(category, name, null, value)
}
