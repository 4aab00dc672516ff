package com.belrero.hncarLife.model.entity.marketing

/**
 * A shop coupon: couponType 1 is an amount off (money, in yuan), any other type a discount
 * (percent, 85.0 meaning 8.5折).
 */
data class TicketEntity(
    val couponType: Int? = null,
    val money: Double? = null,
    val percent: Double? = null
)
