/*
 * Turns intents from the screen into paged like-list requests; the init block is the only consumer
 * of the intent channel and writes each fetched page into state.
 */
package com.belrero.hncarLife.business.main.mine.like

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MyLikeViewModel : BaseViewModel() {

    /**
     * Channel() defaults to rendezvous capacity, so a send suspends until the collector below
     * takes it.
     */
    val intent = Channel<MyLikeContract.Intent>()

    val state = MutableStateFlow<MyLikeContract.State>(MyLikeContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is MyLikeContract.Intent.MyLikeList -> {
                        requestDataWithFlow(
                            CommonState.FinishLoading,
                            {
                                Api.mineApi.articleLikeList(it.bean.page, it.bean.limit)
                            },
                            {
                                // StateFlow drops a value equal to the current one; bumping
                                // heartbeat first gives each result a new counter.
                                heartbeat += 1
                                state.value = MyLikeContract.State.MyLikeList(it,heartbeat)
                            }
                        )
                    }

                }

            }
        }
    }



}
