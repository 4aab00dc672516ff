/*
 * Declares the request events the main screen can send and the states it can observe; each result
 * state carries the returned entity and a counter.
 */
package com.belrero.hncarLife.business.main

import com.belrero.hncarLife.model.entity.mine.AppUpdateEntity
import com.belrero.hncarLife.model.entity.user.OpenScreenEntity

object MainContract {
    //定义所有请求事件
    sealed class Intent {
        object AppUpdate : Intent()
        object OpenScreenData : Intent()
    }

    //定义所有的状态
    sealed class State {
        /**
         * Starting state held before any request has produced a result.
         */
        object Init : State()
        class AppUpdate(val data: AppUpdateEntity, val heartbeat: Int) : State()
        class OpenScreenData(val data: OpenScreenEntity, val heartbeat: Int) : State()
    }
}
