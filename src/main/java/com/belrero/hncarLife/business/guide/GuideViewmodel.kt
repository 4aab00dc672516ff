/*
 * Turns intents sent through a channel into state updates: a collector started at construction
 * reads each intent, and an upload intent runs the channel-action request through the inherited
 * request helper, publishing its result as new state.
 */
package com.belrero.hncarLife.business.guide

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class GuideViewmodel : BaseViewModel() {
    /**
     * Rendezvous channel: a send suspends until the collector started in init takes the intent,
     * and consumeAsFlow allows this channel to be collected only once.
     */
    val intent: Channel<GuideContract.Intent> = Channel()
    val state = MutableStateFlow<GuideContract.State>(GuideContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is GuideContract.Intent.UpUaInfo -> {
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.mineApi.uploadChannelAction(it.data)
                        }, {
                            // Here it is the value passed to this callback, shadowing the intent;
                            // the prefix increment gives the state the already-incremented
                            // heartbeat.
                            state.value = GuideContract.State.UpUaInfo(it, ++heartbeat)
                        })
                    }
                }
            }
        }
    }
}
