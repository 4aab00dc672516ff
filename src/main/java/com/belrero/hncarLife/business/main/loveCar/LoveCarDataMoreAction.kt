/*
 * When invoked, opens the CarDataMore web page for the fragment's current car, with its IMEI,
 * picture, demo flag and record id in the query.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.global.HFive

internal class LoveCarDataMoreAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            // With no context nothing opens; with no current car, id and carurl become the text
            // "null", carMsgId becomes 0, and demoFlag is true only for the one fixed plate.
            LoveCarWebActivity.start(
                it, HFive.CarDataMore,
                "?id=${fragment.mCurrentLoveCarEntity?.vehicleImei}" +
                        "&carurl=${fragment.mCurrentLoveCarEntity?.pics}" +
                        "&demoFlag=${fragment.mCurrentLoveCarEntity?.vehiclePlate == "交A88888"}" +
                        "&carMsgId=${fragment.mCurrentLoveCarEntity?.id ?: 0}"
            )
        }
    }
}
