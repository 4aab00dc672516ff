/*
 * Defines the messages between OilAddActivity and its view model: one intent that carries the
 * shop-list request, and two states, Init and the shop list result.
 */
package com.belrero.hncarLife.business.main.loveCar.shop.oilAdd

import com.belrero.hncarLife.model.bean.loveCar.ChannelShopListBean
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity

object OilAddContract {

    sealed class Intent {
        class MerchantList(val bean: ChannelShopListBean) : Intent()
    }

    sealed class State {
        object Init : State()
        class MerchantList(val data: List<HomeShopEntity>?, val heartbeat: Int) : State()
    }
}
