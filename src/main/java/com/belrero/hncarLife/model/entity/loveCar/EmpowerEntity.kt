/*
 * Every field is a nullable var defaulting to null, so an instance can start empty and be filled
 * in later.
 */
package com.belrero.hncarLife.model.entity.loveCar

data class EmpowerEntity(
    var vehiclePlate: String? = null,
    var empowerPhone: String? = null,
    var startTime: String? = null,
    var endTime: String? = null,
    var status: Int? = null,
    var id: Int? = null,
    var created: String? = null,
    var statusText: String? = null)
