/*
 * Turns intents sent to a channel into screen state for a list of merchants. A coroutine started
 * in init reads the channel as a flow; for a MerchantList intent it asks the shop API for
 * merchants of the given type. When the request succeeds, it puts the list into the state flow.
 * The view sends intents and collects that state.
 */
package com.belrero.hncarLife.business.main.loveCar.shop.oilAdd

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OilAddViewModel : BaseViewModel() {

    /**
     * Unbuffered channel, so send suspends until the collector takes the intent; consumeAsFlow
     * lets it be collected only once.
     */
    val intent = Channel<OilAddContract.Intent>()

    val state = MutableStateFlow<OilAddContract.State>(OilAddContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is OilAddContract.Intent.MerchantList -> {
                        // On success the list is wrapped with a pre-incremented heartbeat, so each
                        // result carries a new counter value.
                        requestDataWithFlow<List<HomeShopEntity>>(request = {
                            Api.shopApi.shopListByType(it.bean)
                        }) {
                            state.value = OilAddContract.State.MerchantList(it, ++heartbeat)
                        }
                    }
                }
            }
        }

    }


}
