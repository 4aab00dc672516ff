/*
 * Immutable value holder pairing a color string with an integer series id.
 */
package com.belrero.hncarLife.model.common.bean

data class CarTypeBean(val color: String, val seriesid: Int)
