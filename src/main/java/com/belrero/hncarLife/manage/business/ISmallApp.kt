/*
 * Declares launching a WeChat mini program, optionally at a given page path.
 */
package com.belrero.hncarLife.manage.business

import com.belrero.hncarLife.global.AppEnum

interface ISmallApp {
    fun jumpThirdSmallWXApp(orgId: AppEnum.ThirdSmallWXApp, path: String?)
}
