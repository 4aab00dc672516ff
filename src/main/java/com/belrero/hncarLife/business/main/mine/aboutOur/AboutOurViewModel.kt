/*
 * Turns screen intents into network calls and publishes each result as a state. The screen sends
 * an intent into the channel, and one collector started at construction matches it. It passes a
 * loading message and the matching endpoint call to requestDataWithFlow, whose callback writes the
 * new state.
 */
package com.belrero.hncarLife.business.main.mine.aboutOur

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class AboutOurViewModel: BaseViewModel() {
    /**
     * This is a rendezvous channel, so a send suspends until the collector takes it. Because of
     * consumeAsFlow, only this single collector may read it.
     */
    val intent: Channel<AboutOurContract.Intent> = Channel()
    val state: MutableStateFlow<AboutOurContract.State> = MutableStateFlow(AboutOurContract.State.Init)
    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when(it) {
                    is AboutOurContract.Intent.UserAgreement -> {
                        requestDataWithFlow(CommonState.StartLoading(it.loadingContent), { Api.agreementApi.userAgreement() }, {
                            // Pre-incrementing heartbeat gives every state a new number, so
                            // StateFlow, which skips values equal to its current one, still emits
                            // when the same text loads twice ("abc",1 then "abc",2). A null body
                            // becomes an empty string.
                            state.value = AboutOurContract.State.UserAgreementData(it ?: "", ++heartbeat)
                        })
                    }
                    is AboutOurContract.Intent.UserPrivacy -> {
                        requestDataWithFlow(CommonState.StartLoading(it.loadingContent), { Api.agreementApi.userPrivacyInfo() }, {
                            state.value = AboutOurContract.State.UserPrivacyData(it ?: "", ++heartbeat)
                        })
                    }
                    is AboutOurContract.Intent.AppUpdate -> {
                        requestDataWithFlow(CommonState.StartLoading("检查更新中..."), { Api.mineApi.getCurrentVersion() }, {
                            // A null entity is passed through unchanged.
                            state.value = AboutOurContract.State.AppUpdate(it, ++heartbeat)
                        })
                    }
                }
            }
        }
    }
}
