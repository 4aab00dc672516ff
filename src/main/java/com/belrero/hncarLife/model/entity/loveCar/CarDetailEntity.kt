/*
 * Pairs a LoveCarEntity with two integer values, all of them nullable.
 */
package com.belrero.hncarLife.model.entity.loveCar

data class CarDetailEntity(
    val identity: Int? = null,
    val isReal: Int? = null,
    val carMsg: LoveCarEntity? = null
)
