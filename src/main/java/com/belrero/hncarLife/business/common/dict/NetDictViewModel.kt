/*
 * Turns lookup requests into state updates. Callers send an intent into the channel, and a
 * coroutine started at construction reads each one. It issues the matching car series, model,
 * color or EmpowerCarList request through requestDataWithFlow with a loading message. On success
 * it increments heartbeat and writes the result, together with the new heartbeat, into state.
 */
package com.belrero.hncarLife.business.common.dict

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.common.bean.CarTypeBean
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * 网络请求字典
 */
class NetDictViewModel : BaseViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until the collector started in init
     * takes it. consumeAsFlow allows only a single collector.
     */
    val intent = Channel<NetDict.Intent>()
    /**
     * Starts at Init; every later value pairs a response with the heartbeat count just after it
     * was incremented.
     */
    val state = MutableStateFlow<NetDict.State>(NetDict.State.Init)

    init {
        viewModelScope.launch {
            // Intents are taken one at a time in arrival order. Collection runs in viewModelScope,
            // so it stops when the ViewModel is cleared.
            intent.consumeAsFlow().collect {
                when (it) {
                    is NetDict.Intent.CarSeries -> {
                        // Inside request, it is the intent; inside successCallback, it is the
                        // response, which shadows the intent.
                        requestDataWithFlow(
                            CommonState.StartLoading("数据加载中..."),
                            request = { Api.loveCarApi.carSeriesList(it.brandId) },
                            successCallback = {
                                heartbeat++
                                state.value = NetDict.State.CarSeries(it, heartbeat)
                            }
                        )
                    }
                    is NetDict.Intent.CarModel -> {
                        // The intent's color and seriesId are passed together as a single
                        // CarTypeBean argument.
                        requestDataWithFlow(
                            CommonState.StartLoading("数据加载中..."),
                            request = { Api.loveCarApi.carTypeList(CarTypeBean(it.color, it.seriesId)) },
                            successCallback = {
                                heartbeat++
                                state.value = NetDict.State.CarModel(it, heartbeat)
                            }
                        )
                    }
                    is NetDict.Intent.CarColor -> {
                        requestDataWithFlow(
                            CommonState.StartLoading("数据加载中..."),
                            request = { Api.loveCarApi.carColorList(it.seriesId) },
                            successCallback = {
                                heartbeat++
                                state.value = NetDict.State.CarColor(it, heartbeat)
                            }
                        )
                    }
                    // This case carries no parameters, so it is matched by equality rather than a
                    // type check.
                    NetDict.Intent.EmpowerCarList -> {
                        requestDataWithFlow(
                            CommonState.StartLoading("数据加载中..."),
                            request = { Api.loveCarApi.empowerCarList() },
                            successCallback = {
                                heartbeat++
                                state.value = NetDict.State.EmpowerCarList(it, heartbeat)
                            }
                        )
                    }
                }
            }
        }
    }
}
