/*
 * Queues a CarDelete intent on the fragment's view model for the dialog list item at position.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.ui.dialog.chooseLoveCar.ChooseLoveCarDialog

class CarDeleteSender(
    private val fragment: LoveCarFragment,
    private val dialog: ChooseLoveCarDialog,
    private val position: Int
) {
    suspend fun send() {
        // A missing item or a null id sends id 0.
        fragment.viewModel.intent.send(
            LoveCarContract.Intent.CarDelete(
                dialog.mAdapter.getItem(position)?.id ?: 0
            )
        )
    }
}
