/*
 * Carries settings as nullable values defaulting to null, so construction needs no arguments;
 * numeric codes stay plain Ints.
 */
package com.belrero.hncarLife.model.entity.user

data class OpenScreenEntity(
    val adMaterialsType: Int? = null,
    val exposureSettings: Int? = null,
    val id: Int? = null,
    val isOpen: Int? = null,
    val jumpType: Int? = null,
    val jumpUrl: String? = null,
    val url: String? = null,
    val urlType: Int? = null,
    val waittingTime:Int?=null
)
