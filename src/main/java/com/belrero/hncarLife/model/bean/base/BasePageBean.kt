package com.belrero.hncarLife.model.bean.base

/**
 * Paging request, sent as a JSON body {"page":1,"limit":10}. Pages count from 1.
 */
open class BasePageBean(
    var page: Int = 1,
    var limit: Int = 10
) {
    //刷新：回到第一页
    fun pageInit() {
        page = 1
    }

    //加载更多：下一页
    fun pageAdd() {
        page++
    }
}
