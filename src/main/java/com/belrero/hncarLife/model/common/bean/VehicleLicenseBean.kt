/*
 * Mutable holder; all four properties are nullable and default to null.
 */
package com.belrero.hncarLife.model.common.bean

data class VehicleLicenseBean(
    var base64Url: String? = null,
    var model: String? = null,
    var pid: Int? = null,
    var picType: Int? = null
)
