/*
 * Turns face-check success intents into an upload request and publishes the outcome as state. A
 * collector started in init reads the intent channel for as long as viewModelScope lives. Each
 * RealFaceSuccess is uploaded through requestDataWithFlow with a loading message, and on success
 * state is replaced with a new RealFaceSuccess.
 */
package com.belrero.hncarLife.business.user.realName.face

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class RealNameFaceViewModel : BaseViewModel() {
    /**
     * A default Channel has no buffer, so a send waits until the collector below takes the item;
     * consumeAsFlow allows only one collector.
     */
    val intent = Channel<RealNameFaceContract.Intent>()
    val state =  MutableStateFlow<RealNameFaceContract.State>(RealNameFaceContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is RealNameFaceContract.Intent.RealFaceSuccess -> {
                        requestDataWithFlow(
                            loadingState = CommonState.StartLoading("结果验证中..."),
                            request = {
                                Api.userApi.uploadFaceOcrStatus(it.data)
                            },
                            successCallback = {
                                heartbeat++
                                state.value = RealNameFaceContract.State.RealFaceSuccess(heartbeat)
                            }
                        )
                    }
                }
            }
        }
    }

}
