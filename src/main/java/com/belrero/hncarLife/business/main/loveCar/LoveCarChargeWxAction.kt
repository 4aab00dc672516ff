/*
 * When invoked, opens the charging WeChat mini program at a fixed page, passing the login phone
 * and user id read from mBusiness's shared preferences.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.manage.preference.PreferenceKey

internal class LoveCarChargeWxAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        // Missing values fall back to an empty phone and userId 0 and go into the query as they
        // are; with no mBusiness, no jump happens.
        val phone = fragment.mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_PHONE) ?: ""
        val userId = fragment.mBusiness?.sharePreference?.getInt(PreferenceKey.LOGIN_USER_ID) ?: 0
        fragment.mBusiness?.jumpThirdSmallWXApp(
            AppEnum.ThirdSmallWXApp.CHARGE,
            "pages/ready/ready?from=ctp&ctpOrgId=15772&userPhone=${phone}&uid=${userId}"
        )
    }
}
