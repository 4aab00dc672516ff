/*
 * Groups the intents and states for a brand list; the BrandList state carries nullable data and an
 * int heartbeat.
 */
package com.belrero.hncarLife.business.common.carBrand

import com.belrero.hncarLife.model.common.entity.CarBrandTypeEntity

object CarBrand {

    sealed class Intent {
        //品牌类型列表
        object BrandList : Intent()

    }

    sealed class State {
        object Init : State()

        class BrandList(val data: List<CarBrandTypeEntity>?, val heartbeat: Int) : State()

    }

}
