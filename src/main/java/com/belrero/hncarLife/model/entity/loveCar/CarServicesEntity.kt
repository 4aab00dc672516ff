/*
 * Pairs a name with an integer, and imgLight has no default, so every caller must pass it.
 */
package com.belrero.hncarLife.model.entity.loveCar

data class CarServicesEntity(
    val rightsName:String? = "",
    val imgLight:Int?
)
