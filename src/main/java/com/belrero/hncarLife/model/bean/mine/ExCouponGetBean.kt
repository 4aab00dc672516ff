/*
 * Holds immutable coupon fields, where both Int flags default to 1 when omitted.
 */
package com.belrero.hncarLife.model.bean.mine

data class ExCouponGetBean(
    val couponBatchCode: String,
    val isUserReceive: Int = 1,
    val externalCouponType: Int = 1,
    val benefitUniqueId: String,
    val pkid: String
)
