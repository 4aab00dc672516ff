/*
 * Pairs a picture string with a count; neither can be null.
 */
package com.belrero.hncarLife.model.entity.mine

data class EquityHeaderEntity(
    val pic:String,
    val count:Int
)
