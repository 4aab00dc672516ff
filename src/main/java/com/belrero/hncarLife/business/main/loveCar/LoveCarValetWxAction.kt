/*
 * When invoked, opens the valet-driving WeChat mini program with null as the second argument;
 * nothing happens if mBusiness is null.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.global.AppEnum

internal class LoveCarValetWxAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mBusiness?.jumpThirdSmallWXApp(
            AppEnum.ThirdSmallWXApp.VALET_DRIVING,
            null
        )
    }
}
