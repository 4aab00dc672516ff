/*
 * Declares the one sign-agreement intent and the initial or loaded-agreement states a screen
 * observes.
 */
package com.belrero.hncarLife.business.main.loveCar.sign

object CarSignContract{
    sealed class Intent{
        object SignAgreement:Intent()
    }
    sealed class State{
        object Init:State()
        class SignAgreement(val content: String, val heartbeat: Int):State()
    }
}
