/*
 * Turns requests sent on a channel into calls for the vehicle brand list and publishes each result
 * as a state. One coroutine in viewModelScope reads the channel, so intents are taken one at a
 * time in send order until the view model is cleared. Callers send CarBrand.Intent.BrandList and
 * observe state, which starts at Init.
 */
package com.belrero.hncarLife.business.common.carBrand

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * 功能：车辆品牌-模型
 */
class CarBrandViewModel : BaseViewModel() {
    val intent = Channel<CarBrand.Intent>()
    val state = MutableStateFlow<CarBrand.State>(CarBrand.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    CarBrand.Intent.BrandList -> {
                        requestDataWithFlow(CommonState.StartLoading("数据加载中..."), { Api.loveCarApi.vehicleBrandList() }) {
                            // The prefix increment stamps each result with a new heartbeat.
                            state.value = CarBrand.State.BrandList(it, ++heartbeat)
                        }
                    }
                }
            }
        }
    }
}
