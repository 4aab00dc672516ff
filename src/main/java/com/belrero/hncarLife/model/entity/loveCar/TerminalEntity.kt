/*
 * Immutable snapshot of a terminal's registration details, where sign status is the only field
 * that can change after construction.
 */
package com.belrero.hncarLife.model.entity.loveCar

/**
 * As a data class, equality and copy use every field listed here.
 */
data class TerminalEntity(
    //回执终端临时实体
    val carMsgID: Int? = null,
    val carno: String? = null,
    val created: String? = null,
    val id: Int? = null,
    val imei: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val plateColorID: Int? = null,
    val plateColorName: String? = null,
    var signStatus: Int? = null,
    val updated: String? = null,
    val vehiclePlate: String? = null
)
