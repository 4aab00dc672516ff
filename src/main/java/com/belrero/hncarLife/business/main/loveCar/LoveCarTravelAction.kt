/*
 * When invoked, opens the Travel web page for the current car, passing its IMEI, demo flag and
 * record id in the query.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.global.HFive

internal class LoveCarTravelAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            // A missing IMEI or id falls back to 0; demoFlag is true only for the one fixed plate,
            // and no context means nothing opens.
            LoveCarWebActivity.start(
                it, HFive.Travel,
                "?id=${fragment.mCurrentLoveCarEntity?.vehicleImei ?: 0}" +
                        "&demoFlag=${fragment.mCurrentLoveCarEntity?.vehiclePlate == "交A88888"}" +
                        "&carMsgId=${fragment.mCurrentLoveCarEntity?.id ?: 0}"
            )
        }
    }
}
