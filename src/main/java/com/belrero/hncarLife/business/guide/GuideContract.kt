/*
 * Holds the guide screen's single upload intent and its states: initial, then the upload result.
 */
package com.belrero.hncarLife.business.guide

import com.belrero.hncarLife.model.bean.mine.UpUaInfoBean

object GuideContract {
    sealed class Intent {
        class UpUaInfo(val data: UpUaInfoBean) : Intent()

    }

    sealed class State {
        object Init : State()

        class UpUaInfo(val data: UpUaInfoBean?, val heartbeat: Int) : State()
    }
}
