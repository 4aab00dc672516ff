/*
 * Shows the fragment's car choice dialog; does nothing if the dialog is null.
 */
package com.belrero.hncarLife.business.main.loveCar

internal class LoveCarChooseDialogShow(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mChooseCarDialog?.show()
    }
}
