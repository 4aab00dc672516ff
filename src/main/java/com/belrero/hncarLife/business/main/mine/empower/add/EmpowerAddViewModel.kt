/*
 * Turns intents sent into a channel into requests that either load a car list or authorize a car,
 * and publishes each success as a new state. The UI sends into intent, and one coroutine in
 * viewModelScope collects it. Each branch passes requestDataWithFlow a loading state, the API call
 * and a success handler that increments heartbeat and then writes state.
 */
package com.belrero.hncarLife.business.main.mine.empower.add

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class EmpowerAddViewModel : BaseViewModel() {

    val intent = Channel<EmpowerAddContract.Intent>()
    /**
     * Holds Init until the first request succeeds.
     */
    val state = MutableStateFlow<EmpowerAddContract.State>(EmpowerAddContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {

                    EmpowerAddContract.Intent.EmpowerCarList -> {
                        requestDataWithFlow(
                            CommonState.FinishLoading,
                            {
                                Api.loveCarApi.empowerCarList()
                            },
                            {
                                // A new heartbeat keeps repeated results distinct, because
                                // MutableStateFlow drops a value equal to its current one.
                                heartbeat++
                                state.value = EmpowerAddContract.State.EmpowerCarList(it, heartbeat)
                            }
                        )
                    }

                    is EmpowerAddContract.Intent.EmpowerCar -> {
                        // Unlike the list request, this starts a visible loading prompt while
                        // authorizing.
                        requestDataWithFlow(
                            CommonState.StartLoading("授权中..."),
                            {
                                Api.loveCarApi.empowerCar(it.data)
                            },
                            {
                                heartbeat++
                                state.value =
                                    EmpowerAddContract.State.EmpowerCar(heartbeat)
                            }
                        )
                    }
                }
            }
        }
    }
}
