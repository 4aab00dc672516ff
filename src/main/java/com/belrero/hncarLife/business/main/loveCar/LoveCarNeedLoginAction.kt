/*
 * When invoked, passes the fragment's startNeedLogin a callback that sends a GetBankUserId intent
 * to the view model in the fragment's lifecycle scope.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LoveCarNeedLoginAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.startNeedLogin {
            fragment.lifecycleScope.launch {
                fragment.viewModel.intent.send(LoveCarContract.Intent.GetBankUserId)
            }
        }
    }
}
