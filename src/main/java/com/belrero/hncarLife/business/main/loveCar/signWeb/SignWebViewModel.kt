/*
 * Turns each CarSign intent into a carSign API call through requestDataWithFlow and publishes a
 * numbered CarSign state on success. A single collector, started in init, reads the intent channel
 * in the order intents were sent. The state starts at Init and changes only in the success
 * callback.
 */
package com.belrero.hncarLife.business.main.loveCar.signWeb

import androidx.lifecycle.viewModelScope

import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class SignWebViewModel : BaseViewModel() {

    /**
     * A default Channel has no buffer, so a send suspends until the collector in init takes the
     * intent.
     */
    val intent = Channel<SignWebContract.Intent>()
    val state = MutableStateFlow<SignWebContract.State>(SignWebContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                if (it is SignWebContract.Intent.CarSign) {
                    // Inside the request lambda, it is still the CarSign intent, so the bean it
                    // carries is sent.
                    requestDataWithFlow(CommonState.StartLoading("正在签约..."),
                        { Api.loveCarApi.carSign(it.bean) },
                        {
                            heartbeat++
                            state.value = SignWebContract.State.CarSign(heartbeat)
                        }
                    )
                }
            }
        }
    }

}
