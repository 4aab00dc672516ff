/*
 * Holds one coupon's fields, each nullable and defaulting to null.
 */
package com.belrero.hncarLife.model.entity.mine

/**
 * couponCode, isExternalReceive and status are var and can change after construction; equals and
 * hashCode read them, so changing one changes how the instance compares.
 */
data class EquityCouponEntity(
    val applicableType: String? = null,
    val channelCode: String? = null,
    val category: String? = null,
    val channelName: String? = null,
    val couponBatchCode: String? = null,
    var couponCode: String? = null,
    val couponName: String? = null,
    val couponType: String? = null,
    val id: String? = null,
    var isExternalReceive: Int? = null,
    val minPrice: Int? = null,
    val money: Int? = null,
    val percent: Double? = null,
    var status: Int? = null,
    val useEndTime: String? = null,
    val useStartTime: String? = null
)
