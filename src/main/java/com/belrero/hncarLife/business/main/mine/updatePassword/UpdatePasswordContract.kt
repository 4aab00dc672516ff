/*
 * Declares the states and intents for updating a password; intents carry a LoginBean body or
 * default loading text, and every state except Init carries a heartbeat Int.
 */
package com.belrero.hncarLife.business.main.mine.updatePassword

import com.belrero.hncarLife.model.bean.user.LoginBean

object UpdatePasswordContract {
    sealed class State {
        object Init : State()
        class SendCode(val heartbeat: Int) : State()
        /**
         * As a data class, two FindPwd states with the same heartbeat are equal, while the other
         * states compare by identity.
         */
        data class FindPwd(val heartbeat: Int): State()
        class UpdatePassword(val heartbeat: Int) : State()
    }

    sealed class Intent {
        class SendCode(val loadingData: String = "验证码发送中...") : Intent()
        data class SendLoginCode(val body: LoginBean): Intent()
        data class FindPwd(val body: LoginBean): Intent()
        class UpdatePassword(val body: LoginBean, val loadingData: String = "密码修改中...") : Intent()
    }
}
