/*
 * Turns screen intents arriving on a channel into network requests and writes each result to
 * state. One coroutine in viewModelScope collects the channel, handing each Api call to the
 * inherited requestDataWithFlow with a loading state and a success callback that bumps heartbeat
 * and assigns a new State.
 */
package com.belrero.hncarLife.business.main.mine.terminal

import androidx.lifecycle.viewModelScope

import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

class TerminalViewModel : BaseViewModel() {
    /**
     * Default capacity, so a send waits until the collector below takes the intent.
     */
    val intent = Channel<TerminalContract.Intent>()

    val state: MutableStateFlow<TerminalContract.State> =
        MutableStateFlow(TerminalContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow permits a single collection, and the channel is cancelled once this
            // collection ends with viewModelScope.
            intent.consumeAsFlow().collect {
                when (it) {
                    TerminalContract.Intent.TerminalList -> {
                        requestDataWithFlow(
                            CommonState.FinishLoading,
                            { Api.loveCarApi.terminalList() },
                            {
                                heartbeat++
                                state.value = TerminalContract.State.TerminalList(it, heartbeat)
                            }
                        )
                    }
                    is TerminalContract.Intent.SignStop -> {
                        // The response is named _, so it in the callback still means the SignStop
                        // intent and its position.
                        requestDataWithFlow(
                            CommonState.StartLoading("正在终止签约..."),
                            { Api.loveCarApi.signAgreementStop(it.id) },
                            { _ ->
                                heartbeat++
                                state.value = TerminalContract.State.SignStop(it.position, heartbeat)
                            }
                        )
                    }
                }
            }
        }
    }
}
