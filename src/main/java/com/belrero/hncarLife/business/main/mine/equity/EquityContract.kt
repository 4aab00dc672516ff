/*
 * Defines the single request and two screen states passed between EquityActivity and its view
 * model.
 */
package com.belrero.hncarLife.business.main.mine.equity

import com.belrero.hncarLife.model.entity.mine.EquityEntity

object EquityContract {
    sealed class Intent {
        object EquityList:Intent()
    }

    sealed class State {
        object Init:State()
        class EquityList(val data: List<EquityEntity>?,val heartbeat:Int) : State()
    }
}
