@file:JvmName("CarBrandActivityKt")

package com.belrero.hncarLife.business.common.carBrand

/**
 * Extra key shared by start() when writing the bean and initView when reading it.
 */
const val CarBrandActivityEntity = "CarBrandActivityEntity"
