/*
 * Turns intents sent on a channel into state for the real-name detail screen. The view sends
 * RealNameDetail, the view model requests the user's OCR info from the user API, and the result is
 * published through a state flow that starts at Init.
 */
package com.belrero.hncarLife.business.user.realName.detail

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class RealNameDetailInfoViewModel : BaseViewModel() {
    /**
     * Default rendezvous channel: a send suspends until the collector in init receives it.
     */
    val intent = Channel<RealNameDetailInfoContract.Intent>()
    val state =
        MutableStateFlow<RealNameDetailInfoContract.State>(RealNameDetailInfoContract.State.Init)

    init {
        // Handle incoming intents for the lifetime of the view model
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so this is the channel's single consumer.
            intent.consumeAsFlow().collect {
                when (it) {
                    RealNameDetailInfoContract.Intent.RealNameDetail -> {
                        // On success, heartbeat is incremented before it is stored, so each
                        // successful load carries a fresh number alongside the data.
                        requestDataWithFlow(
                            loadingState = CommonState.StartLoading("数据加载中..."),
                            request = {
                                Api.userApi.getUserOcrInfo()
                            }, successCallback = {
                                state.value =
                                    RealNameDetailInfoContract.State.RealNameDetail(it,++heartbeat)
                            },
                        )
                    }
                }
            }
        }
    }
}
