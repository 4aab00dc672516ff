/*
 * Defines the messages the splash screen sends to SplashViewModel and the states it gets back,
 * each result tagged with a success count.
 */
package com.belrero.hncarLife.business.splash

import com.belrero.hncarLife.model.entity.user.OpenScreenEntity

object SplashContract {
    sealed class Intent {
        object OpenScreenData : Intent()
        class UserPrivacy(val loadingContent: String) : Intent()
    }

    sealed class State {
        object Init : State()
        class OpenScreenData(val data: OpenScreenEntity, val heartbeat: Int) : State()
        class UserPrivacyData(val userPrivacy: String, val heartbeat: Int) : State()
    }
}
