/*
 * Turns each SignAgreement intent received on the channel into an agreement API request. It
 * publishes every result as a new SignAgreement state that holds the returned content.
 */
package com.belrero.hncarLife.business.main.loveCar.sign

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CarSignViewModel: BaseViewModel() {
    /**
     * This is a rendezvous channel, so a send suspends until the collector below takes the intent.
     * Intents are consumed one after another, in the order they were sent.
     */
    val intent = Channel<CarSignContract.Intent>()
    /**
     * Starts at Init, so collectors see Init before any agreement content arrives.
     */
    val state = MutableStateFlow<CarSignContract.State>(CarSignContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when(it){
                    is CarSignContract.Intent.SignAgreement->{
                        // Runs the agreement API call behind a loading state. The trailing lambda
                        // gets the String content as it.
                        requestDataWithFlow(
                            loadingState = CommonState.StartLoading("数据加载中..."),
                            request = { Api.agreementApi.CarSignAgreement() }
                        ){
                            // heartbeat is inherited and makes each result a new state value
                            state.value = CarSignContract.State.SignAgreement(it,++heartbeat)
                        }
                    }
                }
            }
        }
    }
}
