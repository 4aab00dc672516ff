/*
 * Turns intents from the web page host into network requests and publishes each result as a state.
 * A coroutine started at construction reads the intent channel in order. It hands each supported
 * intent to requestDataWithFlow with a loading message. The success callbacks then write the
 * returned entity, together with an incremented heartbeat, into state.
 */
package com.belrero.hncarLife.business.web.goods

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.entity.user.UserBankIdEntity
import com.belrero.hncarLife.model.entity.user.UserUploadFileEntity
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class GoodsWebViewModel : BaseViewModel() {

    val intent = Channel<GoodsWebContract.Intent>()
    val state = MutableStateFlow<GoodsWebContract.State>(GoodsWebContract.State.Init)

    init {
        viewModelScope.launch {
            // Intents are handled one at a time, and consumeAsFlow allows this channel to be
            // collected only once.
            intent.consumeAsFlow().collect {
                when(it){
                    //H5要求上传图片
                    is GoodsWebContract.Intent.HFivePicUp -> {
                        requestDataWithFlow(CommonState.StartLoading("图片上传中..."),
                            request = { Api.userApi.userUploadFile(it.data) },
                            successCallback = ::userUpLoadFile)
                    }
                    is GoodsWebContract.Intent.GetBankUserId -> {
                        requestDataWithFlow(
                            CommonState.StartLoading("正在打开钱包..."),
                            request = { Api.mineApi.getDetailByCifClientId() },
                            successCallback = ::getDetailByCifClientId
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    //上传图片
    private fun userUpLoadFile(entity: UserUploadFileEntity?) {
        // The incremented heartbeat makes each new state differ from the last, so StateFlow, which
        // skips equal values, still emits a repeated result.
        state.value = GoodsWebContract.State.HFivePicUp(entity, ++heartbeat)
    }

    //获取银行用户ID
    private fun getDetailByCifClientId(entity: UserBankIdEntity?) {
        state.value = GoodsWebContract.State.GetBankUserId(entity, ++heartbeat)
    }


}
