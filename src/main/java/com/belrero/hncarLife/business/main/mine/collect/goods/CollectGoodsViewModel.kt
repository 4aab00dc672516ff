/*
 * Turns intents sent through a channel into collected-goods list requests and publishes each
 * result as an observable state.
 */
package com.belrero.hncarLife.business.main.mine.collect.goods

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CollectGoodsViewModel : BaseViewModel() {

    /**
     * Default rendezvous channel: each send suspends until the collector in init takes the intent.
     */
    val intent = Channel<CollectGoodsContract.Intent>()
    val state = MutableStateFlow<CollectGoodsContract.State>(CollectGoodsContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow allows only one collector, so this loop is the sole reader of intent.
            intent.consumeAsFlow().collect {
                when(it){
                    is CollectGoodsContract.Intent.GoodsList -> {
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.mineApi.goodsCollectList(it.bean.page, it.bean.limit)
                        },{
                            // Pre-incrementing heartbeat pairs each result with a new counter
                            // value.
                            state.value = CollectGoodsContract.State.GoodsList(it, ++heartbeat)
                        })
                    }
                }
            }
        }
    }
}
