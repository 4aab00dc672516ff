@file:JvmName("NetDictActivityKt")

package com.belrero.hncarLife.business.common.dict

/**
 * Key shared by start() and both reads of the extra in NetDictActivity.
 */
const val NET_DICT_TYPE = "NET_DICT_TYPE"
