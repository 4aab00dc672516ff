/*
 * Defines what the fragment and view model exchange. Init means no data yet, and GoodsList carries
 * one page result with a heartbeat number. The request intent carries the fragment's own page
 * bean.
 */
package com.belrero.hncarLife.business.main.mine.collect.goods

import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyCollectGoodsEntity
import com.belrero.hncarLife.net.PageData

object CollectGoodsContract {
    sealed class State {
        object Init : State()
        class GoodsList(
            val data: PageData<MyCollectGoodsEntity>?,
            val heartbeat: Int
        ) : State()
    }

    sealed class Intent {
        class GoodsList(val bean: BasePageBean) : Intent()
    }
}
