/*
 * Turns password-related intents from the screen into user API requests and publishes each success
 * as state. A coroutine in viewModelScope drains the intent channel and calls one API per intent
 * kind through requestDataWithFlow with a loading message. On success the matching State is
 * written to state, which the screen observes.
 */
package com.belrero.hncarLife.business.main.mine.updatePassword

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UpdatePasswordViewModel : BaseViewModel() {

    /**
     * consumeAsFlow lets only one collector drain this channel, the one started in init.
     */
    val intent = Channel<UpdatePasswordContract.Intent>()
    /**
     * Holds Init until the first request succeeds.
     */
    val state = MutableStateFlow<UpdatePasswordContract.State>(UpdatePasswordContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is UpdatePasswordContract.Intent.SendCode -> {//发送验证码
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData),
                            { Api.userApi.userPhoneCodeSend() },
                            {
                                // Pre-incrementing heartbeat gives each success a fresh number, so
                                // repeated successes of the same kind still reach the observer as
                                // new values.
                                state.value =
                                    UpdatePasswordContract.State.SendCode(++heartbeat)
                            })
                    }
                    is UpdatePasswordContract.Intent.UpdatePassword -> {//修改密码
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData),
                            { Api.userApi.updatePasswordByPhone(it.body) },
                            {
                                state.value =
                                    UpdatePasswordContract.State.UpdatePassword(++heartbeat)
                            })
                    }
                    is UpdatePasswordContract.Intent.FindPwd -> {
                        // Unlike the first two branches, this loading text is fixed rather than
                        // taken from the intent.
                        requestDataWithFlow(CommonState.StartLoading("数据提交中..."),
                            { Api.userApi.forgetPassword(it.body) },
                            {
                                state.value = UpdatePasswordContract.State.FindPwd(++heartbeat)
                            })
                    }
                    is UpdatePasswordContract.Intent.SendLoginCode -> {
                        requestDataWithFlow(CommonState.StartLoading("验证码发送中..."),
                            { Api.userApi.loginSendCode(it.body) },
                            {
                                // Emits the same SendCode state as the branch for the
                                // password-change code.
                                state.value = UpdatePasswordContract.State.SendCode(++heartbeat)
                            })
                    }
                }
            }
        }
    }
}
