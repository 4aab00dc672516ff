/*
 * Turns login intents received on a channel into login states on a state flow. One coroutine in
 * the view model scope reads each intent and picks the matching API call. It passes that call to
 * requestDataWithFlow along with a loading state. The last lambda then writes what it receives
 * into state. Intent types not matched below are ignored.
 */
package com.belrero.hncarLife.business.user.login

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow

class LoginViewModel : BaseViewModel() {
    /**
     * Created with no capacity, so this is a rendezvous channel and each sender suspends until the
     * collector takes its intent.
     */
    val intent = Channel<LoginIntent>()
    /**
     * Starts at LoginInit, so collectors see that state before any request completes.
     */
    val state = MutableStateFlow<LoginState>(LoginState.LoginInit)

    init {
        viewModelScope.launch {
            // consumeAsFlow lets the channel be collected only once, and this collector cancels
            // the channel when it ends.
            intent.consumeAsFlow().collect {
                if (it is LoginIntent.DoLogin) {
                    requestDataWithFlow(CommonState.StartLoading(it.loadingContent), {
                        // A true loginType means a password login; false means a code login, and
                        // both send the same body.
                        if (it.loginType) {
                            Api.userApi.loginPwd(it.body)
                        } else {
                            Api.userApi.loginCode(it.body)
                        }
                    }, {
                        state.value = LoginState.LoginData(it)
                    })
                } else if (it is LoginIntent.UserAgreement) {
                    requestDataWithFlow(CommonState.StartLoading(it.loadingContent), {
                        Api.agreementApi.userAgreement()
                    }, {
                        // The counter is bumped before each of these states, so each state carries
                        // a fresh count.
                        ++heartbeat
                        state.value = LoginState.UserAgreementData(it, heartbeat)
                    })
                } else if (it is LoginIntent.UserPrivacy) {
                    requestDataWithFlow(CommonState.StartLoading(it.loadingContent), {
                        Api.agreementApi.userPrivacyInfo()
                    }, {
                        ++heartbeat
                        state.value = LoginState.UserPrivacyData(it, heartbeat)
                    })
                } else if (it is LoginIntent.SendLoginCode) {
                    requestDataWithFlow(CommonState.StartLoading(it.loadingContent), {
                        Api.userApi.loginSendCode(it.body)
                    }, {
                        ++heartbeat
                        state.value = LoginState.LoginCode(it, heartbeat)
                    })
                } else if (it is LoginIntent.NewUser) {
                    // This is the only branch that passes FinishLoading instead of a StartLoading
                    // with the intent's text.
                    requestDataWithFlow(CommonState.FinishLoading, {
                        Api.userApi.isNewUser(it.phone)
                    }, {
                        ++heartbeat
                        state.value = LoginState.NewUser(it, heartbeat)
                    })
                }
            }
        }
    }
}
