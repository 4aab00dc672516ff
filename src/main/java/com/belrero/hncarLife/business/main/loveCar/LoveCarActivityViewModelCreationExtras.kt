/*
 * Supplies view-model creation extras for a fragment: the given producer when present, otherwise
 * the host activity's default extras.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class LoveCarActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }

}
