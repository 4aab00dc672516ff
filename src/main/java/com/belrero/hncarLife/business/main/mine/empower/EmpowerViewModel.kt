/*
 * Runs each intent sent on the channel through one collector started at construction, passing it
 * to requestDataWithFlow and publishing success results to the state flow. A list intent publishes
 * the returned page; a cancel intent shows a loading message and, on success, publishes the
 * position it was sent with.
 */
package com.belrero.hncarLife.business.main.mine.empower

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class EmpowerViewModel : BaseViewModel() {
    /**
     * A default Channel has no buffer, so each send suspends until the collector takes the intent.
     */
    val intent = Channel<EmpowerContract.Intent>()
    val state = MutableStateFlow<EmpowerContract.State>(EmpowerContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is EmpowerContract.Intent.EmpowerList -> {
                        requestDataWithFlow(
                            CommonState.FinishLoading,
                            request = {
                                Api.mineApi.myEmpowerList(it.bean)
                            },
                            successCallback = {
                                state.value = EmpowerContract.State.EmpowerList(it, ++heartbeat)
                            }
                        )

                    }
                    is EmpowerContract.Intent.CancelEmpower -> {
                        requestDataWithFlow(
                            CommonState.StartLoading("正在解除授权..."),
                            request = {
                                Api.mineApi.cancelEmpowerCar(it.id)
                            },
                            successCallback = { _ ->
                                state.value = EmpowerContract.State.CancelEmpower(it.position, ++heartbeat)
                            }
                        )
                    }
                }
            }
        }
    }
}
