/*
 * Data class of nullable shop fields, each defaulting to null, including an optional list of
 * TicketEntity coupons.
 */
package com.belrero.hncarLife.model.entity.marketing

/**
 * As a data class, equals and hashCode compare every property, including the Double distance and
 * the coupon list.
 */
data class HomeShopEntity(
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val coverImage: String? = null,
    val createTime: String? = null,
    val distance: Double? = null,
    val followerNum: Int? = null,
    val id: Int? = null,
    val isSelf: Boolean? = null,
    val keywords: String? = null,
    val name: String? = null,
    val typeName: String? = null,
    val addressDetail: String? = null,
    val image: String? = null,
    val rectangleLogo: String? = null,
    val starLevel: Int? = null,
    val streetBackImage: String? = null,
    val typeId: Int? = null,
    val coupon: List<TicketEntity>? = null
)
