/*
 * Request data for channel shop lists; coordinates default to CarLifeApp's lat and lon when
 * constructed.
 */
package com.belrero.hncarLife.model.bean.loveCar

import com.belrero.hncarLife.global.CarLifeApp

data class ChannelShopListBean(
        var channelCode: String? = null, //渠道编码
        var deviceLat: Double? = CarLifeApp.lat, //纬度
        var deviceLon: Double? = CarLifeApp.lon, //经度
        var type: Int? = null //用车服务站类型
)
