/*
 * Holds one vehicle's record as mutable nullable fields and exposes it to NetDictEntity as a
 * key/value pair, keyed by id and shown by its plate.
 */
package com.belrero.hncarLife.model.entity.loveCar

import com.belrero.hncarLife.model.common.entity.NetDictEntity

class LoveCarEntity: NetDictEntity<Int?, String>(){
	var id: Int? = null
	var plateColorId: Int? = null
	var role: Int? = null
	var plateColorText: String? = null
	var signFlag: Boolean? = null
	var demoFlag: Boolean? = null
	var issueFlag: Boolean? = null
	var plateColorName: String? = null
	var empowerEndTime: String? = null
	var channelCode: String? = null
	var cameraCount: Int? = null
	var vehicleImei: String? = null
	var brandUrl: String? = null
	var messageId: String? = null
	var roleText: String? = null
	var vehiclePlate: String? = null
	var carname: String? = null
	var phone: String? = null
	var seriesname: String? = null
	var brandName: String? = null
	var isCamera: Int? = null
	var pics: String? = null

	/**
	 * Nested terminal data for this vehicle; it stays null until something assigns it.
	 */
	var beiDouMsgResponse: LoveCarTerminalEntity? = null
	/**
	 * Starts as false rather than null, so an unset record counts as unselected.
	 */
	var selected:Boolean? = false//编辑状态是否选中
	var fullAddress: String? = null//详细位置

	/**
	 * The dictionary key is the vehicle id, which may be null.
	 */
	override fun k(): Int? = id

	/**
	 * Kotlin's toString on a null String gives the text "null", so a missing plate shows as that
	 * word rather than failing.
	 */
	override fun v(): String = vehiclePlate.toString()
}
