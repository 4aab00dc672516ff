/*
 * Declares the car-sign request a screen sends and the states it gets back.
 */
package com.belrero.hncarLife.business.main.loveCar.signWeb

import com.belrero.hncarLife.model.bean.loveCar.CarSignBean

object SignWebContract {
    sealed class State {
        object Init : State()
        /**
         * heartbeat is the count at the time of a successful sign, so each success is numbered.
         */
        class CarSign(val heartbeat: Int) : State()
    }

    sealed class Intent {
        class CarSign(val bean : CarSignBean): Intent()
    }

}
