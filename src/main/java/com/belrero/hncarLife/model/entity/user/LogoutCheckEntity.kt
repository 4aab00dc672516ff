/*
 * Groups four nullable Boolean flags, each defaulting to null when not supplied.
 */
package com.belrero.hncarLife.model.entity.user

data class LogoutCheckEntity(
    val hasOrder: Boolean? = null,
    val hasVehicles: Boolean? = null,
    val hasWallte: Boolean? = null,
    val hasWorkSheet: Boolean? = null
)
