/*
 * Defines the messages between the equity detail screen and its view model: the intents the
 * activity sends, and the states it collects back.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import com.belrero.hncarLife.model.entity.mine.EquityEntity

object EquityDetailContract {

    sealed class Intent {
        class TicketList(val id: String) : Intent()

        /**
         * The position is returned in State.GetExCoupon so the right row gets updated.
         */
        class GetExCoupon(val batchCode: String, val pkId: String, val benefitUniqueId: String, val position: Int) : Intent()
    }

    sealed class State {
        object Init: State()

        class TicketList(val data: EquityEntity?, val heartbeat: Int): State()

        class GetExCoupon(val position: Int, val couponUrl: String?, val heartbeat: Int): State()
    }
}
