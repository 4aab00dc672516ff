package com.belrero.hncarLife.model.bean.loveCar

import java.io.Serializable

/**
 * It has no serialVersionUID, so adding, removing or retyping fields breaks copies serialized
 * before the change.
 */
class LoveCarAddOrEditBean :Serializable{
    var drivingLicenseType: String? = null  //行驶证装号
    var id: Int? = null  //id
    var imgBack: String? = null  //行驶证背面
    var imgFront: String? = null  //行驶证正面
    var plateColorId: Int? = null  //车牌颜色标识
    var plateColorIdOrg: Int? = null  //车辆原车牌颜色标识
    var plateColorText: String? = null  //车牌颜色
    var showBrandText: String? = null  //车辆显示品牌
    /**
     * The codes are strings, so compare with "0" to "3" rather than numbers.
     */
    var signStatus: String? = null  //签约审核状态 0=未签约 1=待运营审核 2已签约 3=运营审核拒绝
    var vehicleBrandId: Int? = null
    var vehicleBrandText: String? = null  //车辆品牌
    var vehicleColorId: Int? = null
    var vehicleColorSixty: String? = null  //车辆颜色值
    var vehicleColorText: String? = null  //车辆颜色描述
    var vehicleOwner: String? = null  //车辆所有人
    var vehiclePlate: String? = null  //汽车车牌号码　省名称简称
    var vehiclePlateOrg: String? = null  //汽车车牌号码
    var vehicleSeriesId: Int? = null
    var vehicleSeriesText: String? = null  //车辆型号
    var vehicleTypeId: Int? = null
    var vehicleTypeText: String? = null  //车辆型号描述
    var vehicleVin: String? = null  //车辆识别代码 车辆识别代码
}
