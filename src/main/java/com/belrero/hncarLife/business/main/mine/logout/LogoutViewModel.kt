/*
 * Turns user intents sent on a channel into user API calls and state updates: one coroutine
 * started in init collects the channel, runs the matching request through requestDataWithFlow with
 * a loading state, and on success publishes a state carrying a freshly incremented heartbeat.
 * Intents are dispatched in the order they are sent.
 */
package com.belrero.hncarLife.business.main.mine.logout

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LogoutViewModel : BaseViewModel() {
    /**
     * A default channel is rendezvous, so send suspends until the collector below takes the
     * intent.
     */
    val intent = Channel<LogoutContract.Intent>()
    val state = MutableStateFlow<LogoutContract.State>(LogoutContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so this single collector owns the channel.
            intent.consumeAsFlow().collect {
                when (it) {
                    is LogoutContract.Intent.Logout -> {
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData), {
                            Api.userApi.logoff(it.body)
                        }) {
                            // Incrementing heartbeat makes each success state differ from the
                            // last, so a repeated logout still emits rather than being dropped as
                            // equal by StateFlow.
                            heartbeat++
                            state.value = LogoutContract.State.Logout(heartbeat)
                        }
                    }

                    is LogoutContract.Intent.SendCode -> {
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData), {
                            Api.userApi.userPhoneCodeSend()
                        }) {
                            heartbeat++
                            state.value = LogoutContract.State.SendCode(heartbeat)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
