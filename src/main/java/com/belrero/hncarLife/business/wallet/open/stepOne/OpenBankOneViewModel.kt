/*
 * Handles the view's requests to recognize the front or back of an ID card image, and publishes
 * each successful result as a new state. One coroutine, started at construction, reads intents in
 * order, picks the matching API call, and passes it to the base class helper with a loading
 * message.
 */
package com.belrero.hncarLife.business.wallet.open.stepOne

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class OpenBankOneViewModel : BaseViewModel() {

    /**
     * Default rendezvous channel, so a sender suspends until the collector below takes the intent.
     */
    val intent = Channel<OpenBankOneContract.Intent>()
    val state = MutableStateFlow<OpenBankOneContract.State>(OpenBankOneContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector, which is this one; collection ends when the
            // channel closes or the scope is cancelled.
            intent.consumeAsFlow().collect {
                when (it) {
                    is OpenBankOneContract.Intent.IdCardBackIntent -> {
                        // The pre-increment gives each result a new heartbeat value, so a repeated
                        // result still differs from the previous state value.
                        requestDataWithFlow(
                            CommonState.StartLoading("识别中..."),
                            request = {
                                Api.userApi.idCardBackImage(it.data)
                            },
                            successCallback = {
                                state.value =
                                    OpenBankOneContract.State.IdCardBackState(it, ++heartbeat)
                            },
                        )
                    }

                    is OpenBankOneContract.Intent.IdCardFrontIntent -> {
                        requestDataWithFlow(
                            CommonState.StartLoading("识别中..."),
                            request = {
                                Api.userApi.idCardFrontImage(it.data)
                            },
                            successCallback = {
                                state.value = OpenBankOneContract.State.IdCardFrontState(it, ++heartbeat)
                            },
                        )
                    }
                }
            }
        }
    }
}
