/*
 * Vehicle-license fields as mutable strings, each defaulting to empty.
 */
package com.belrero.hncarLife.model.common.entity

data class VehicleLicenseEntity(
    var img: String = "",
    var vehicleOwner: String = "",
    var vehiclePlate: String = "",
    var vehicleTypeText: String = "",
    var vehicleVin: String = ""
)
