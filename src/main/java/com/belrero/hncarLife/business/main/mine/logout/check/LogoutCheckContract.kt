/*
 * These are the messages between the account-deletion check screen and its view model: intents the
 * screen sends and states it renders.
 */
package com.belrero.hncarLife.business.main.mine.logout.check

import com.belrero.hncarLife.model.entity.user.LogoutCheckEntity

object LogoutCheckContract {

    /**页面的状态**/
    sealed class State {
        /**
         * Init is the state before any result, and the activity does nothing for it.
         */
        object Init : State()
        class LogoutCheck(val data: LogoutCheckEntity?, val heartbeat: Int) : State()//检测
        class LogoutAgreement(val content: String?, val heartbeat: Int) : State()//注销协议


    }

    /**页面的操作**/
    sealed class Intent {
        object LogoutCheck : Intent()
        object LogoutAgreement : Intent()

    }
}
