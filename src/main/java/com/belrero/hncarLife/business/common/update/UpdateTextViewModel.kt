/*
 * Turns each UpdateUserInfo intent sent on the channel into a user-info edit request and, on
 * success, publishes a success state carrying a bumped counter.
 */
package com.belrero.hncarLife.business.common.update

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UpdateTextViewModel : BaseViewModel() {
    /**
     * Created with default capacity, so a send suspends until the collector started in init
     * receives it.
     */
    val intent = Channel<UpdateText.Intent>()
    val state = MutableStateFlow<UpdateText.State>(UpdateText.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow may be collected only once; this single collector runs until the
            // channel is closed or the scope ends.
            intent.consumeAsFlow().collect {
                when (it) {
                    is UpdateText.Intent.UpdateUserInfo -> {
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData), {
                            Api.userApi.userInfoEdit(it.bean)
                        }) {
                            // Incrementing before building the state gives each success a
                            // different number, e.g. 3 then 4.
                            heartbeat++
                            state.value = UpdateText.State.UpdateUserNickSuccess(heartbeat)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
