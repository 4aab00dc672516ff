/*
 * Declares the messages for the travel setting screen: the intents the activity sends to its view
 * model, and the states it gets back.
 */
package com.belrero.hncarLife.business.main.mine.travelSetting

import com.belrero.hncarLife.model.entity.mine.TravelSettingEntity

object TravelSettingContract {

    sealed class State {
        object Init : State()
        class GetTravelSetting(val data: TravelSettingEntity?, val heartbeat: Int) : State()
        class SetTravel(val data: TravelSettingEntity?, val heartbeat: Int) : State()
    }

    sealed class Intent {
        object GetTravelSetting : Intent()
        /**
         * Holds the entity with the requested status and the user ID.
         */
        class SetTravel(val data: TravelSettingEntity) : Intent()
    }
}
