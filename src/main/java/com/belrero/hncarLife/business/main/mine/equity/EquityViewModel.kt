/*
 * Every intent sent on the channel triggers the same benefit-list request, whatever the intent is,
 * and the returned list is published through the state flow.
 */
package com.belrero.hncarLife.business.main.mine.equity

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class EquityViewModel : BaseViewModel() {
    val intent = Channel<EquityContract.Intent>()

    val state = MutableStateFlow<EquityContract.State>(EquityContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                requestDataWithFlow(CommonState.FinishLoading,
                    { Api.mineApi.benefitList() },
                    { list ->
                        state.value = EquityContract.State.EquityList(list, ++heartbeat)
                    }
                )
            }
        }
    }
}
