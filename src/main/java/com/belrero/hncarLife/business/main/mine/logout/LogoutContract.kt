/*
 * Defines the intents the logout screen sends and the states it collects, and each intent carries
 * a default loading text.
 */
package com.belrero.hncarLife.business.main.mine.logout

import com.belrero.hncarLife.model.bean.user.LoginBean

object LogoutContract {
    sealed class Intent{
        class Logout(val body: LoginBean, val loadingData: String = "账号注销中...") : Intent()
        class SendCode(val loadingData: String = "验证码发送中...") : Intent()
    }

    sealed class State{
        object Init : State()
        /**
         * This is not a data class, so two instances compare by identity even when their heartbeat
         * values match.
         */
        class Logout(val heartbeat: Int) : State()
        class SendCode(val heartbeat: Int) : State()
    }
}
