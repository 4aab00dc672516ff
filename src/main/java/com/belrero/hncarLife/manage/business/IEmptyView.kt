package com.belrero.hncarLife.manage.business

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * 项目中的 view 占位符 业务
 */
interface IEmptyView {

    /**
     * 加载中
     */
    fun loadingView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View

    /**
     * 暂无数据
     */
    fun noDataView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View

    /**
     * 网络异常：请检查网络
     */
    fun netErrorView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View

    /**
     * 服务器异常
     */
    fun serveErrorView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View

}
