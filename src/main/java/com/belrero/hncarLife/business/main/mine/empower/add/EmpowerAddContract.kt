/*
 * Messages between EmpowerAddActivity and its view model: requests to load vehicles or submit a
 * grant, and the resulting states.
 */
package com.belrero.hncarLife.business.main.mine.empower.add

import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity

object EmpowerAddContract {

    sealed class Intent {
        object EmpowerCarList : Intent()

        class EmpowerCar(val data: EmpowerEntity) : Intent()
    }

    sealed class State {
        object Init : State()

        /**
         * The activity reads data but never heartbeat.
         */
        class EmpowerCarList(val data: List<LoveCarEntity>?, val heartbeat: Int) : State()

        class EmpowerCar(val heartbeat: Int) : State()
    }
}
