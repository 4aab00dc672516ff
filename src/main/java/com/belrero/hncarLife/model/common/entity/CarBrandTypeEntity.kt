/*
 * Groups brand records under a string key; `val` needs backticks because it is a Kotlin keyword.
 */
package com.belrero.hncarLife.model.common.entity

data class CarBrandTypeEntity(
    var key: String? = null,
    var `val`: List<CarBrandEntity>? = null
)
