/*
 * Declares showing and dismissing a loading indicator, with or without text.
 */
package com.belrero.hncarLife.manage.business

/**
 * 项目 loading 加载
 */
interface IProgressLoading {

    fun showLoading()

    fun showLoading(msg: String)

    fun finishLoading()
}
