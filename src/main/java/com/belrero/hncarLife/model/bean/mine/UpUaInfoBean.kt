package com.belrero.hncarLife.model.bean.mine

/**
 * Channel statistics upload. The answer echoes the bean, its id being the channel id to keep.
 */
data class UpUaInfoBean(
    var userAgent: String? = null,
    var channelCode: String? = null,
    var id: Int? = null
)
