/*
 * Intent values are what the screen sends to TerminalViewModel, and State values are what it
 * publishes back for rendering.
 */
package com.belrero.hncarLife.business.main.mine.terminal

import com.belrero.hncarLife.model.entity.loveCar.TerminalEntity

/**
 * 终端设备
 */
object TerminalContract {

    sealed class Intent {
        object TerminalList : Intent()

        class SignStop(val id: Int, val position: Int) : Intent()
    }

    sealed class State {
        object Init : State()

        class TerminalList(
            val data: List<TerminalEntity>,
            val heartbeat: Int //flow只在value前后不相等的情况下才发射，有时网络请求耗时无相关操作，value前后值相等，flow不发射，设置该参数使其不等
        ) : State()

        /**
         * Holds only the list position taken from the SignStop intent; the request id is not
         * passed back.
         */
        class SignStop(val position: Int, val heartbeat: Int) : State()
    }
}
