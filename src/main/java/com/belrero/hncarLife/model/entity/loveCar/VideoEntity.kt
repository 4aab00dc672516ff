/*
 * Data class of nullable values for one video entry; each defaults to null, so callers may supply
 * any subset of fields.
 */
package com.belrero.hncarLife.model.entity.loveCar

data class VideoEntity(
    val alarm: String? = null,
    val alarmLong: Int? = null,
    val beginTime: String? = null,
    val endTime: String? = null,
    val fileSize: Int? = null,
    val logicalNumber: Int? = null,
    val storageType: Int? = null,
    val streamType: Int? = null,
    val visualAudioType: Int? = null

)
