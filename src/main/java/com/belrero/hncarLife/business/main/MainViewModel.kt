/*
 * Turns main-screen intents into network requests and publishes each result as a new state.
 * Callers send Intent objects into the channel, and one coroutine started at construction collects
 * them, calls the matching API, and writes the returned entity with an incremented heartbeat into
 * the state flow that observers read.
 */
package com.belrero.hncarLife.business.main

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    val intent = Channel<MainContract.Intent>()
    val state = MutableStateFlow<MainContract.State>(MainContract.State.Init)
    init {
        viewModelScope.launch {
            // A flow from consumeAsFlow can be collected only once, so this collector must stay
            // the channel's only reader.
            intent.consumeAsFlow().collect {
                if (it == MainContract.Intent.AppUpdate) {
                    requestDataWithFlow(CommonState.FinishLoading, {
                        Api.mineApi.getCurrentVersion()
                    }) {
                        state.value = MainContract.State.AppUpdate(it, ++heartbeat)
                    }
                } else if (it == MainContract.Intent.OpenScreenData) {
                    requestDataWithFlow(CommonState.FinishLoading, {
                        Api.userApi.openscreen()
                    }) {
                        state.value = MainContract.State.OpenScreenData(it, ++heartbeat)
                    }
                }
            }
        }
    }
}
