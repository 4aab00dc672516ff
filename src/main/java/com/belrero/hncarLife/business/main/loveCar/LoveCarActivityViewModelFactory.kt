/*
 * Returns the host activity's default view-model factory for a fragment; requireActivity throws
 * when the fragment is not attached.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LoveCarActivityViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
