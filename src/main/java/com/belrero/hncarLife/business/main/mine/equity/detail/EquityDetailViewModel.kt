/*
 * Turns intents received on a channel into screen states. One coroutine in viewModelScope reads
 * each intent, issues the matching API call through requestDataWithFlow, and publishes a new State
 * on success. Callers send to intent and observe state, which starts at Init.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import androidx.lifecycle.viewModelScope

import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.bean.mine.ExCouponGetBean
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

class EquityDetailViewModel : BaseViewModel() {
    /**
     * Default rendezvous channel: a send suspends until the collector below takes the intent.
     */
    val intent = Channel<EquityDetailContract.Intent>()
    val state = MutableStateFlow<EquityDetailContract.State>(EquityDetailContract.State.Init)

    init {
        viewModelScope.launch {
            // The single collector handles intents in arrival order and runs until viewModelScope
            // is cancelled.
            intent.consumeAsFlow().collect {
                when (it) {
                    is EquityDetailContract.Intent.TicketList -> {
                        // Each success pairs the list with a freshly incremented heartbeat, so two
                        // successes carrying the same list still differ.
                        requestDataWithFlow(
                            request = {
                                Api.mineApi.myEquityTicketList(it.id)
                            },
                            successCallback = {
                                state.value = EquityDetailContract.State.TicketList(it, ++heartbeat)
                            }
                        )
                    }
                    is EquityDetailContract.Intent.GetExCoupon -> {
                        // Passes a loading state while claiming, and carries the intent's position
                        // into the result state so the observer can tell which row the claim
                        // belongs to.
                        requestDataWithFlow(
                            CommonState.StartLoading("领取中..."),
                            request = {
                                Api.mineApi.getExCoupon(
                                    ExCouponGetBean(
                                        couponBatchCode = it.batchCode,
                                        benefitUniqueId = it.benefitUniqueId,
                                        pkid = it.pkId
                                    )
                                )
                            },
                            successCallback = { result ->
                                state.value =
                                    EquityDetailContract.State.GetExCoupon(
                                        it.position,
                                        result,
                                        ++heartbeat
                                    )
                            }
                        )
                    }
                }
            }
        }
    }
}
