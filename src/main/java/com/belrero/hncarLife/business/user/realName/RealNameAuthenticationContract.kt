/*
 * Defines the messages for the real-name authentication screen. Intent values are requests sent
 * in, two of them carrying ID card data. State values are results sent back, each result state
 * pairing nullable data with a heartbeat counter.
 */
package com.belrero.hncarLife.business.user.realName

import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.common.entity.IDCardEntity

object RealNameAuthenticationContract {
    sealed class Intent {
        object RealNameAgreement : Intent()
        class BDToken(val data: IDCardEntity) : Intent()
        class IdCardFrontIntent(val data: IDCardBean) : Intent()
        class IdCardBackIntent(val data: IDCardBean) : Intent()
    }

    /**
     * Every state except Init has a nullable payload, so a consumer must handle null data.
     */
    sealed class State {
        object Init : State()
        class BDToken(val data: IDCardEntity?, val heartbeat: Int) : State()
        class RealNameAgreement(val content: String?, val heartbeat: Int) : State()
        class IdCardFrontState(val entity: IDCardEntity?, val heartbeat: Int) : State()
        class IdCardBackState(val entity: IDCardEntity?, val heartbeat: Int) : State()
    }

}
