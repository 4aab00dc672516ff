/*
 * Defines the messages for the first bank-opening step. Intents carry ID card bean data in for the
 * front or back side, and matching states carry a nullable entity plus an Int heartbeat out.
 */
package com.belrero.hncarLife.business.wallet.open.stepOne

import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.common.entity.IDCardEntity

object OpenBankOneContract {
    sealed class Intent {
        class IdCardFrontIntent(val data: IDCardBean) : Intent()
        class IdCardBackIntent(val data: IDCardBean) : Intent()
    }

    sealed class State {
        object Init : State()
        class IdCardFrontState(val entity: IDCardEntity?, val heartbeat: Int) : State()
        class IdCardBackState(val entity: IDCardEntity?, val heartbeat: Int) : State()
    }
}
