package com.belrero.hncarLife.model.entity.mine

/**
 * 我的点赞
 */
data class MyLikeEntity(
    val id: Int?=null,
    val title: String?=null,
    val cover: String?=null,
    val visit: Int?=null
)
