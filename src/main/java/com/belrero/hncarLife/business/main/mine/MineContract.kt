/*
 * Lists the two requests the mine screen can make, user info and bank user id, and the states that
 * carry each result back.
 */
package com.belrero.hncarLife.business.main.mine

import com.belrero.hncarLife.model.entity.user.UserBankIdEntity
import com.belrero.hncarLife.model.entity.user.UserInfoEntity

object MineContract {

    sealed class State {
        object Init : State()
        class UserInfo(val userInfo: UserInfoEntity, val heartbeat: Int) : State()
        /**
         * idEntity is nullable, unlike userInfo.
         */
        class GetBankUserId(val idEntity: UserBankIdEntity?, val heartbeat: Int) : State()
    }

    sealed class Intent {
        object UserInfo : Intent()
        object GetBankUserId : Intent()
    }

}
