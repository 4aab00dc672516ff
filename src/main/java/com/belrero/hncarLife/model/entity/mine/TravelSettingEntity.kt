package com.belrero.hncarLife.model.entity.mine

/**
 * Journey recording switch: status 1 is on, 0 off. Read from and sent to the backend.
 */
data class TravelSettingEntity(
    var status: Int? = null,
    var userId: Int? = null
)
