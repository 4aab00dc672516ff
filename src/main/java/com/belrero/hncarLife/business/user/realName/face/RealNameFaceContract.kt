/*
 * Message types for the real-name face step: a success intent carrying ID card data, and the
 * states Init or success with a counter.
 */
package com.belrero.hncarLife.business.user.realName.face

import com.belrero.hncarLife.model.common.bean.IDCardBean

object RealNameFaceContract {
    sealed class Intent {
        class RealFaceSuccess(val data: IDCardBean) : Intent()
    }
    sealed class State {
        object Init: State()
        class RealFaceSuccess(val heartbeat:Int) : State()
    }
}
