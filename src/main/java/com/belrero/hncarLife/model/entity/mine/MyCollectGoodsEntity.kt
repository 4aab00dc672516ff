package com.belrero.hncarLife.model.entity.mine

/**
 * 我的收藏商品
 */
data class MyCollectGoodsEntity(
    /**
     * 收藏ID
     */
    val id: Int?=null,
    val productId: Int?=null,
    val merId: Int?=null,
    val createTime: String?=null,
    val name: String?=null,
    val image: String?=null,
    val price: String?=null
)
