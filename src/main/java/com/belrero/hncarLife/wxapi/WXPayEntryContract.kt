/*
 * Defines the messages passed between the payment page and its view model.
 */
package com.belrero.hncarLife.wxapi

object WXPayEntryContract {
    sealed class Intent {
        class WXPaySuccess(val orderNo: String) : Intent()
    }

    sealed class State {
        object Init : State()
        class WXPaySuccess(val heartbeat: Int) : State()
    }
}
