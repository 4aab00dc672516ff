/*
 * Groups an equity record with its coupons, held in a nullable, mutable couponList.
 */
package com.belrero.hncarLife.model.entity.mine

data class EquityEntity(
    val id: Int? = null,
    val benefitUniqueId: String? = null,
    val bgPic: String? = null,
    val instructions: String? = null,
    val couponList: MutableList<EquityCouponEntity>? = null
)
