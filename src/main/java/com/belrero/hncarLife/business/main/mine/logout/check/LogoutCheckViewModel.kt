/*
 * Runs the two account-cancellation request kinds, either fetching the cancellation agreement or
 * checking whether the account may be cancelled, and publishes each result as a state. A coroutine
 * in viewModelScope reads intents sent to the channel. Each intent picks one API call and hands it
 * to the inherited requestDataWithFlow. That call's success callback increments the shared
 * heartbeat and writes the new state.
 */
package com.belrero.hncarLife.business.main.mine.logout.check

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class LogoutCheckViewModel: BaseViewModel() {

    /**
     * With the default Channel capacity (rendezvous), a sender suspends until the collector below
     * takes the intent.
     */
    val intent = Channel<LogoutCheckContract.Intent>()
    val state = MutableStateFlow<LogoutCheckContract.State>(LogoutCheckContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow may be collected only once, so this single collector owns the channel;
            // a second collect would throw.
            intent.consumeAsFlow().collect {
                when (it){
                    LogoutCheckContract.Intent.LogoutAgreement -> {
                        requestDataWithFlow(CommonState.StartLoading(""), {
                            Api.agreementApi.userLogoutAgreement()
                        }, { data ->
                            heartbeat += 1
                            // The heartbeat is incremented before the state is built, so this
                            // state carries the new heartbeat value.
                            state.value =
                                    LogoutCheckContract.State.LogoutAgreement(data,  heartbeat)
                        })
                    }
                    LogoutCheckContract.Intent.LogoutCheck -> {
                        requestDataWithFlow(CommonState.StartLoading(""), {
                            Api.userApi.logoffBefore()
                        }, { data ->
                            heartbeat += 1
                            state.value =
                                    LogoutCheckContract.State.LogoutCheck(data,  heartbeat)
                        })
                    }
                }
            }
        }
    }
}
