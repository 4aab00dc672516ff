/*
 * Turns intents sent into a channel into network requests and publishes each successful result as
 * a new state. One coroutine, started at construction in viewModelScope, reads intents in order
 * and maps each kind to its API call.
 */
package com.belrero.hncarLife.business.splash

import androidx.lifecycle.viewModelScope

import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    /**
     * Uses the default rendezvous capacity, so send suspends until the collector below takes the
     * intent.
     */
    val intent = Channel<SplashContract.Intent>()
    val state = MutableStateFlow<SplashContract.State>(SplashContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collection, so this collector owns the channel for the
            // ViewModel's life.
            intent.consumeAsFlow().collect {
                when (it) {
                    SplashContract.Intent.OpenScreenData -> requestDataWithFlow(
                        CommonState.FinishLoading,
                        request = { Api.userApi.openscreen() },
                        successCallback = { data ->
                            heartbeat++
                            state.value = SplashContract.State.OpenScreenData(data, heartbeat)
                        }
                    )
                    is SplashContract.Intent.UserPrivacy -> requestDataWithFlow(
                        CommonState.StartLoading(it.loadingContent),
                        request = { Api.agreementApi.userPrivacyInfo() },
                        successCallback = { userPrivacy ->
                            heartbeat++
                            state.value = SplashContract.State.UserPrivacyData(userPrivacy, heartbeat)
                        }
                    )
                }
            }
        }
    }
}
