/*
 * Pairs the single detail request with the screen's states; the loaded state may carry a null
 * entity.
 */
package com.belrero.hncarLife.business.user.realName.detail

import com.belrero.hncarLife.model.entity.user.RealNameDetailEntity

object RealNameDetailInfoContract {

    sealed class Intent {
        object RealNameDetail : Intent()
    }

    sealed class State {
        object Init : State()
        class RealNameDetail(val data: RealNameDetailEntity?, val heartbeat: Int) : State()
    }
}
