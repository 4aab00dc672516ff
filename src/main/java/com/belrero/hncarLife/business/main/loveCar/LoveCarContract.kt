/*
 * Declares the states a car screen can reach and the intents that request them, as two sealed
 * hierarchies so a when over either can cover every case. Every state except Init carries a
 * heartbeat Int alongside its result. Most intents share a name with the state they lead to.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.model.common.entity.VideoConfigEntity
import com.belrero.hncarLife.model.entity.loveCar.CarDetailEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import com.belrero.hncarLife.model.entity.user.UserBankIdEntity

object LoveCarContract {

    sealed class State {
        object Init : State(){}
        class MyCarList(val data: List<LoveCarEntity>?, val heartbeat: Int) : State()
        class CarDetail(
            val data: CarDetailEntity?,
            val heartbeat: Int,
            val mapMove: Boolean = true
        ) : State()

        class CarDelete(val carId: Int, val heartbeat: Int) : State()
        class CarTerminalIsOnline(val online: Boolean?, val heartbeat: Int) : State()
        class GetBankUserId(val idEntity: UserBankIdEntity?, val heartbeat: Int) : State()
        class VideoConfig(val data: VideoConfigEntity?, val heartbeat: Int) : State()
    }

    sealed class Intent {
        /**
         * carId is optional here, while CarDetail requires one.
         */
        class LoadDemoCar(val carId: Int? = null, val mapMove: Boolean = true) : Intent()
        object MyCarList : Intent()
        class CarDetail(val carId: Int, val mapMove: Boolean = true) : Intent()
        class CarDelete(val carId: Int) : Intent()
        /**
         * Unlike CarDetail and CarDelete, this intent takes its car id as a String.
         */
        class CarTerminalIsOnline(val carId: String) : Intent()
        object GetBankUserId : Intent()
        object VideoConfig : Intent()
    }
}
