/*
 * Turns intents sent on a channel into network requests and publishes each outcome as a new state.
 * One coroutine in viewModelScope receives intents one at a time. Each branch hands a loading
 * message, the API call and a success callback to requestDataWithFlow, and that callback writes
 * the state.
 */
package com.belrero.hncarLife.business.main.loveCar.add

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class LoveCarAddOrEditViewModel : BaseViewModel() {
    /**
     * A rendezvous channel, so send suspends until the collector below takes the intent;
     * consumeAsFlow allows only one collection.
     */
    val intent: Channel<LoveCarAddOrEditContract.Intent> = Channel()
    val state: MutableStateFlow<LoveCarAddOrEditContract.State> =
        MutableStateFlow(LoveCarAddOrEditContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is LoveCarAddOrEditContract.Intent.VehicleLicenseIntent -> {
                        requestDataWithFlow(CommonState.StartLoading("识别中..."),
                            {
                                Api.userApi.vehicleLicenseImage(it.bean)
                            }, { entity ->
                                state.value = LoveCarAddOrEditContract.State.VehicleLicenseState(entity,it.bean.picType,++heartbeat)
                            })
                    }
                    is LoveCarAddOrEditContract.Intent.AddCar -> {
                        requestDataWithFlow(CommonState.StartLoading("数据正在提交..."), {
                            // isAdd chooses loveCarAdd for a new car or myCarModify for an
                            // existing one.
                            if (it.isAdd) {
                                Api.loveCarApi.loveCarAdd(it.bean)
                            } else {
                                Api.loveCarApi.myCarModify(it.bean)
                            }
                        }, { carId ->
                            state.value = LoveCarAddOrEditContract.State.AddCar(carId, it.isAdd,++heartbeat)
                        })
                    }
                    is LoveCarAddOrEditContract.Intent.CarDetail -> {
                        requestDataWithFlow(CommonState.StartLoading("数据加载中..."), {
                            Api.loveCarApi.carEditDetail(it.carId)
                        }, {
                            // Here `it` is the loaded detail bean, which shadows the CarDetail
                            // intent.
                            state.value = LoveCarAddOrEditContract.State.CarDetail(it,++heartbeat)
                        })
                    }
                }
            }
        }
    }
}
