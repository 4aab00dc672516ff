/*
 * Maps each intent from the channel to an API call through requestDataWithFlow and publishes the
 * matching state when the call succeeds. One coroutine, started in init, collects the channel, so
 * intents are handled in the order they were sent. Both branches bump the same heartbeat counter:
 * a UserInfo success and then a GetBankUserId success get n+1 and n+2.
 */
package com.belrero.hncarLife.business.main.mine

import androidx.lifecycle.viewModelScope

import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class MineViewModel : BaseViewModel() {

    val intent = Channel<MineContract.Intent>()
    val state = MutableStateFlow<MineContract.State>(MineContract.State.Init)

    init {
        viewModelScope.launch {
            // The when covers both intent objects, so every intent sent starts a request.
            intent.consumeAsFlow().collect { it ->
                when (it) {
                    MineContract.Intent.UserInfo -> {
                        requestDataWithFlow(CommonState.FinishLoading,
                            { Api.userApi.userInfo() },
                            {
                                // Here it is the response, not the intent. A null result becomes a
                                // default UserInfoEntity because State.UserInfo needs a non-null
                                // entity.
                                val entity = if (it == null) UserInfoEntity() else it
                                heartbeat++
                                state.value = MineContract.State.UserInfo(entity, heartbeat)
                            },
                        )
                    }
                    MineContract.Intent.GetBankUserId -> {
                        requestDataWithFlow(CommonState.StartLoading("正在打开钱包..."),
                            { Api.mineApi.getDetailByCifClientId() },
                            {
                                // A null id result is passed through as it is, since GetBankUserId
                                // accepts null.
                                heartbeat++
                                state.value = MineContract.State.GetBankUserId(it, heartbeat)
                            },
                        )
                    }
                }
            }
        }
    }

}
