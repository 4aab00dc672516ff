/*
 * Declares the messages between the car add/edit screen and its view model: three intents ask for
 * licence recognition, car submission or detail loading, and states carry each result back,
 * starting at Init.
 */
package com.belrero.hncarLife.business.main.loveCar.add

import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.model.common.bean.VehicleLicenseBean
import com.belrero.hncarLife.model.common.entity.VehicleLicenseEntity

object LoveCarAddOrEditContract {

    sealed class Intent {
        class VehicleLicenseIntent(val bean: VehicleLicenseBean) : Intent()
        class AddCar(val bean: LoveCarAddOrEditBean, val isAdd: Boolean) : Intent()
        class CarDetail(val carId: Int) : Intent()
    }

    sealed class State {
        object Init : State()
        class CarDetail(val data: LoveCarAddOrEditBean?, val heartbeat: Int) : State()
        /**
         * isAdd echoes the intent's flag, so the result reports add versus modify.
         */
        class AddCar(val carId: String?, val isAdd: Boolean, val heartbeat: Int) : State()

        //车辆行驶证识别
        class VehicleLicenseState(
            val entity: VehicleLicenseEntity?,
            var picType: Int?,
            val heartbeat: Int
        ) : State()
    }

}
