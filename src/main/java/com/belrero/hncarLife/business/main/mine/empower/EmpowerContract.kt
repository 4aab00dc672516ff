/*
 * Defines the requests the empower screen can send and the states it gets back: a paged list load
 * and cancelling one item's authorization.
 */
package com.belrero.hncarLife.business.main.mine.empower

import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.net.PageData

object EmpowerContract {
    sealed class Intent {
        class EmpowerList(val bean: BasePageBean) : Intent()
        class CancelEmpower(val id: Int, val position: Int) : Intent()
    }

    sealed class State {
        object Init : State()

        /**
         * heartbeat is the view model's counter, raised before each success state is built.
         */
        class EmpowerList(val data: PageData<EmpowerEntity>?, val heartbeat: Int) : State()

        class CancelEmpower(val position: Int, val heartbeat: Int) : State()
    }
}
