/*
 * Declares the short and long toast messages used across the app.
 */
package com.belrero.hncarLife.manage.business

/**
 * 项目 Toast
 */
interface IToast {

    fun showShortToast(msg: String)

    fun showLongToast(msg: String)

}
