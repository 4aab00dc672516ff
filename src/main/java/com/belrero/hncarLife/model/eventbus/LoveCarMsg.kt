/*
 * Enum of three message constants, for shop list, car list and car detail.
 */
package com.belrero.hncarLife.model.eventbus

enum class LoveCarMsg {
    /**
     * 特约商户
     */
    ShopList,
    /**
     * 获取我的车辆列表
     */
    GetMyCarList,
    /**
     * 获取车辆详情
     */
    GetMyCarDetail
}
