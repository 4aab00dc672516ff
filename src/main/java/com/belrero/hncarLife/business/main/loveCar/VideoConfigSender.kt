/*
 * Queues the parameterless VideoConfig intent on the fragment's view model.
 */
package com.belrero.hncarLife.business.main.loveCar

class VideoConfigSender(private val fragment: LoveCarFragment) {
    suspend fun send() {
        fragment.viewModel.intent.send(LoveCarContract.Intent.VideoConfig)
    }
}
