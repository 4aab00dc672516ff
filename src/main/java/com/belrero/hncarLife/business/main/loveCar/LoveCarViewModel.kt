/*
 * Turns intents for the car screen into UI states. A coroutine started with the view model reads
 * each intent from the channel and picks the matching loveCarApi or mineApi call. It hands that
 * call to requestDataWithFlow with a loading mode and a success callback. Each callback bumps
 * heartbeat and publishes a new State on the state flow, which starts at State.Init.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class LoveCarViewModel : BaseViewModel() {

    // 接收 Intent 的通道
    val intent = Channel<LoveCarContract.Intent>()

    // 输出 State 的 UI 状态
    val state = MutableStateFlow<LoveCarContract.State>(LoveCarContract.State.Init)

    init {
        viewModelScope.launch {
            // The channel is consumed as a flow in viewModelScope, so intents are taken one at a
            // time in the order they are sent, for as long as that scope lives. consumeAsFlow
            // allows only this single collector.
            intent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is LoveCarContract.Intent.MyCarList -> {
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.loveCarApi.myCarList()
                        }, {
                            // Bumping heartbeat before each state gives every emitted state a new
                            // counter value. A repeated identical result then need not equal the
                            // current value, which MutableStateFlow would otherwise drop.
                            heartbeat ++
                            state.value = LoveCarContract.State.MyCarList(it, heartbeat)
                        })
                    }

                    is LoveCarContract.Intent.CarDetail -> {
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.loveCarApi.carDetail(intent.carId)
                        }, {
                            heartbeat ++
                            state.value = LoveCarContract.State.CarDetail(it, heartbeat, intent.mapMove)
                        })
                    }

                    is LoveCarContract.Intent.CarDelete -> {
                        // The delete, video config, wallet and online-check intents pass
                        // StartLoading with a message. The list, detail and demo loads pass
                        // FinishLoading.
                        requestDataWithFlow(CommonState.StartLoading("爱车删除中..."), {
                            Api.loveCarApi.carDelete(intent.carId)
                        }, {
                            // The delete response is not read; the state carries intent.carId so
                            // the observer knows which car was removed.
                            heartbeat ++
                            state.value = LoveCarContract.State.CarDelete(intent.carId, heartbeat)
                        })
                    }

                    is LoveCarContract.Intent.VideoConfig -> {
                        requestDataWithFlow(CommonState.StartLoading("视频配置加载中..."), {
                            Api.loveCarApi.getVideoConfig()
                        }, {
                            heartbeat ++
                            state.value = LoveCarContract.State.VideoConfig(it, heartbeat)
                        })
                    }

                    is LoveCarContract.Intent.GetBankUserId -> {
                        requestDataWithFlow(CommonState.StartLoading("正在打开钱包..."), {
                            // This intent goes to mineApi rather than loveCarApi, and its result
                            // is published as State.GetBankUserId.
                            Api.mineApi.getDetailByCifClientId()
                        }, {
                            heartbeat ++
                            state.value = LoveCarContract.State.GetBankUserId(it, heartbeat)
                        })
                    }

                    is LoveCarContract.Intent.CarTerminalIsOnline -> {
                        requestDataWithFlow(CommonState.StartLoading("终端在线检测中..."), {
                            Api.loveCarApi.findTerminalOnline(intent.carId)
                        }, {
                            heartbeat ++
                            state.value = LoveCarContract.State.CarTerminalIsOnline(it, heartbeat)
                        })
                    }

                    is LoveCarContract.Intent.LoadDemoCar -> {
                        // The demo car reuses the CarDetail state, with the intent's mapMove, so
                        // it reaches the same observer as a real car's detail.
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.loveCarApi.demoCar(mutableMapOf("carMsgId" to intent.carId))
                        }, {
                            heartbeat ++
                            state.value = LoveCarContract.State.CarDetail(it, heartbeat, intent.mapMove)
                        })
                    }

                    else -> {

                    }
                }
            }
        }
    }
}
