/*
 * Holds one collected article as an immutable value; every field defaults to null, so callers may
 * supply only the fields they have.
 */
package com.belrero.hncarLife.model.entity.mine

/**
 * As a data class, two instances are equal when all eleven fields match.
 */
data class MyCollectArticleEntity(
    /**
     * id
     */
    val id: Long?=null,
    /**
     * 分类id
     */
    val cid: Int?=null,
    /**
     * 标题
     */
    val title: String?=null,
    /**
     * 作者
     */
    val author: String?=null,
    /**
     * 文章封面
     */
    val cover: String?=null,
    /**
     * 访问量
     */
    val visit: Long?=null,
    /**
     * 排序
     */
    val sort: Int?=null,
    /**
     * 状态
     */
    val status: Int?=null,
    val isHot: Boolean?=null,
    val isBanner: Boolean?=null,
    /**
     * 创建时间
     */
    val createTime: String?=null
)
