package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity

// The current car is read when sending, not when this sender is created.
class LoadCurrentCarSender(private val fragment: LoveCarFragment, private val curCar: () -> LoveCarEntity) {
    suspend fun send() {
        // curCar is invoked here on each send; a null id sends 0.
        fragment.viewModel.intent.send(LoveCarContract.Intent.LoadDemoCar(curCar().id ?: 0))
    }
}
