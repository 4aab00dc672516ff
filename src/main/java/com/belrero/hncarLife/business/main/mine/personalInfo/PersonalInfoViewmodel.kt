/*
 * Runs the personal-info screen as an intent-to-state loop. The view sends intents into a channel,
 * and one coroutine collects them. Each intent calls requestDataWithFlow with a loading state, a
 * user API call and a success callback. That callback bumps heartbeat and publishes a matching
 * state.
 */
package com.belrero.hncarLife.business.main.mine.personalInfo

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class PersonalInfoViewmodel : BaseViewModel(){
    /**
     * With default capacity this channel is rendezvous, so send suspends until the collector takes
     * the intent.
     */
    val intent = Channel<PersonalInfoContract.Intent>()
    val state = MutableStateFlow<PersonalInfoContract.State>(PersonalInfoContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow permits only one collection, made here once per view model.
            intent.consumeAsFlow().collect{
                when (it){
                    is PersonalInfoContract.Intent.UserInfo ->{
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData),{
                            Api.userApi.userInfo()
                        }){data ->
                            heartbeat += 1
                            // A null response becomes an empty UserInfoEntity, so observers always
                            // receive an object.
                            state.value = PersonalInfoContract.State.UserInfo(data ?:UserInfoEntity(),heartbeat)
                        }
                    }
                    is PersonalInfoContract.Intent.UpdateUserInfo ->{
                        requestDataWithFlow(CommonState.StartLoading(it.loadingData),{
                            Api.userApi.userInfoEdit(it.data)
                        }){ _ ->
                            heartbeat += 1
                            // The response is ignored; the state echoes the submitted data.
                            state.value = PersonalInfoContract.State.UpdateUserInfo(it.data,heartbeat)
                        }
                    }
                    is PersonalInfoContract.Intent.UpdateUserHeader ->{
                        requestDataWithFlow(CommonState.StartLoading("头像上传中..."),{
                            Api.userApi.userUploadFile(it.data)
                        }){
                            heartbeat += 1
                            // Here it is this lambda's own argument, the upload result, not the
                            // intent.
                            state.value = PersonalInfoContract.State.UpdateUserHeader(it,heartbeat)
                        }
                    }
                }
            }
        }
    }
}
