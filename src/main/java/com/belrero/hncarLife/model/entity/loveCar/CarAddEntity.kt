/*
 * Carries the data entered when adding a vehicle, as one immutable value.
 */
package com.belrero.hncarLife.model.entity.loveCar

/**
 * Every field defaults to null, so callers may set any subset.
 */
data class CarAddEntity(
    val brandID: Long? = null,
    val drivingLicenseType: String? = null,
    val imgBack: String? = null,
    val imgFront: String? = null,
    val plateColorID: Long? = null,
    val seriesID: Long? = null,
    val typeID: Long? = null,
    val vehicleOwner: String? = null,
    val vehiclePlate: String? = null,
    val vehicleVin: String? = null)
