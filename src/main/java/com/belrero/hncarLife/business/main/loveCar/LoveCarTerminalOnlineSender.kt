/*
 * Suspends while sending a CarTerminalIsOnline intent for the current car's messageId, or "-1"
 * when there is no car or no id.
 */
package com.belrero.hncarLife.business.main.loveCar

internal class LoveCarTerminalOnlineSender(private val fragment: LoveCarFragment) {
    suspend fun send() {
        fragment.viewModel.intent.send(
            LoveCarContract.Intent.CarTerminalIsOnline(
                fragment.mCurrentLoveCarEntity?.messageId ?: "-1"
            )
        )
    }
}
