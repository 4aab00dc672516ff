package com.belrero.hncarLife.model.entity.loveCar

/**
 * Every field has a default, so this builds with no arguments; missing text shows "--".
 */
class LoveCarTerminalEntity(
	var averageSpeed: Double? =0.0, //平均速度
	var chargeTotalDate: Int? = 0, //充电时长-天
	var drivePerformance: String? = "--", //适应性性能
	var driveStatus: Int? = 0, //行驶状态
	var latitude: Double? = 0.0,//纬度
	var longitude: Double? = 0.0,//经度
	var maxSpeed: Int? = 0, //最高速度
	var mileage: String? = "0", //里程
	var terminalStatus: String? = "--", //终端电量
	var hour: Int? = 0, //小时
	var minute: Int? = 0//分钟
)
