/*
 * Queues a LoadDemoCar intent with the id of the item fixed when this sender is built.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity

class LoadDemoCarSender(private val fragment: LoveCarFragment, private val curItem: LoveCarEntity?) {
    suspend fun send() {
        // A null item or id sends 0.
        fragment.viewModel.intent.send(LoveCarContract.Intent.LoadDemoCar(curItem?.id ?: 0))
    }
}
