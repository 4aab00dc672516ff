/*
 * Turns intents sent by the screen into API requests and publishes each result as a new state. One
 * coroutine in viewModelScope drains the intent channel in arrival order. Each of the four handled
 * intent types maps to one userApi or agreementApi call through requestDataWithFlow, and its
 * callback writes the matching State, tagged with a freshly incremented heartbeat. The state stays
 * Init until the first result arrives.
 */
package com.belrero.hncarLife.business.user.realName

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RealNameAuthenticationViewModel : BaseViewModel() {

    /**
     * A default Channel has no buffer, so a send suspends until the collector below takes the
     * intent.
     */
    val intent = Channel<RealNameAuthenticationContract.Intent>()

    val state = MutableStateFlow<RealNameAuthenticationContract.State>(
        RealNameAuthenticationContract.State.Init
    )

    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector; this one lives as long as viewModelScope.
            intent.consumeAsFlow().collect {
                when (it) {
                    is RealNameAuthenticationContract.Intent.IdCardFrontIntent -> {
                        requestDataWithFlow(CommonState.StartLoading("识别中..."), {
                            Api.userApi.idCardFrontImage(it.data)
                        },
                            {
                                // Inside this lambda, it is the request's result, not the intent;
                                // the prefix ++ means the new heartbeat value is the one stored.
                                state.value = RealNameAuthenticationContract.State.IdCardFrontState(it, ++heartbeat)
                            })
                    }

                    is RealNameAuthenticationContract.Intent.IdCardBackIntent -> {
                        requestDataWithFlow(CommonState.StartLoading("识别中..."), {
                            Api.userApi.idCardBackImage(it.data)
                        },
                            {
                                state.value = RealNameAuthenticationContract.State.IdCardBackState(it, ++heartbeat)
                            })
                    }

                    is RealNameAuthenticationContract.Intent.BDToken -> {
                        requestDataWithFlow(CommonState.StartLoading("数据加载中，请稍等..."), {
                            Api.userApi.getBaiduToken(it.data)
                        },
                            {
                                state.value = RealNameAuthenticationContract.State.BDToken(it, ++heartbeat)
                            })
                    }
                    is RealNameAuthenticationContract.Intent.RealNameAgreement -> {
                        requestDataWithFlow(CommonState.StartLoading("数据加载中，请稍等..."), {
                            // This request uses no data from the intent.
                            Api.agreementApi.realNameAgreement()
                        },
                            {
                                state.value = RealNameAuthenticationContract.State.RealNameAgreement(it, ++heartbeat)
                            })
                    }
                }
            }
        }
    }
}
