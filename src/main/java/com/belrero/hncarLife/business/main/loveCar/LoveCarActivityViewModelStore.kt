/*
 * Gives a fragment its host activity's view-model store, so view models resolved through it live
 * at activity scope.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class LoveCarActivityViewModelStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
