/*
 * Turns a success intent from the payment page into a server acknowledgement of the order and
 * publishes the outcome as state. Intents arrive on a channel, and one coroutine started at
 * construction consumes them. Each success intent runs a request with a loading message and the
 * order number.
 */
package com.belrero.hncarLife.wxapi

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class WXPayEntryViewModel : BaseViewModel() {
    /**
     * Created with default capacity, so send from the activity suspends until this collector takes
     * the intent.
     */
    val intent = Channel<WXPayEntryContract.Intent>()
    val state: MutableStateFlow<WXPayEntryContract.State> =
        MutableStateFlow(WXPayEntryContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so a single collector runs here for the
            // view model's whole lifetime.
            intent.consumeAsFlow().collect {
                when (it) {
                    is WXPayEntryContract.Intent.WXPaySuccess -> {
                        // Only successCallback changes state here. Each acknowledgement bumps
                        // heartbeat and publishes a new WXPaySuccess instance.
                        requestDataWithFlow(
                            CommonState.StartLoading(content = "支付结果反馈中..."),
                            {
                                Api.userApi.wxPaySuccess(it.orderNo)
                            },
                            successCallback = {
                                ++heartbeat
                                state.value =
                                    WXPayEntryContract.State.WXPaySuccess(
                                        heartbeat = heartbeat
                                    )
                            }
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
