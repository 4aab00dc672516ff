/*
 * Holds the view states and intents for updating user info, namely Init, nickname-update success
 * with a heartbeat value, and an UpdateUserInfo request.
 */
package com.belrero.hncarLife.business.common.update

import com.belrero.hncarLife.model.entity.user.UserInfoEntity

class UpdateText {

    /**
     * view状态
     */
    sealed class State {
        object Init : State()

        class UpdateUserNickSuccess(val heartbeat: Int) : State()
    }

    sealed class Intent {
        // 更新用户信息
        class UpdateUserInfo(val bean: UserInfoEntity, val loadingData: String) : Intent()
    }
}
