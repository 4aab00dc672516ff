/*
 * Turns intents received on a channel into API calls for the travel setting and publishes each
 * result as a state. One coroutine collects the intents in order. A read publishes the fetched
 * setting, a save publishes the submitted data, and both carry an incremented heartbeat.
 */
package com.belrero.hncarLife.business.main.mine.travelSetting

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TravelSettingViewModel : BaseViewModel() {
    /**
     * The channel has the default capacity, so a sender waits until the collector takes the
     * intent.
     */
    val intent = Channel<TravelSettingContract.Intent>()
    val state = MutableStateFlow<TravelSettingContract.State>(TravelSettingContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect{
                when(it){
                    is TravelSettingContract.Intent.GetTravelSetting -> {
                        // Pre-incrementing heartbeat gives each new state a value in that field
                        // that differs from the previous state.
                        requestDataWithFlow(
                            CommonState.StartLoading("正在读取配置信息..."),
                            request = { Api.loveCarApi.getTravelSetting() },
                            successCallback = {state.value = TravelSettingContract.State.GetTravelSetting(it,++heartbeat)}
                        )
                    }
                    is TravelSettingContract.Intent.SetTravel -> {
                        // The success callback ignores the response and uses it.data, the intent's
                        // payload, so the state holds what was submitted.
                        requestDataWithFlow(
                            CommonState.StartLoading("数据提交中..."),
                            request = { Api.loveCarApi.updateTravelSetting(it.data) },
                            successCallback = { _ -> state.value = TravelSettingContract.State.SetTravel(it.data,++heartbeat)}
                        )
                    }
                }
            }
        }
    }
}
