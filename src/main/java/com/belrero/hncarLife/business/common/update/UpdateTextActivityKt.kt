package com.belrero.hncarLife.business.common.update

/**
 * Both start() and the reading activity use these keys, so renaming one breaks the other.
 */
const val UPDATE_ID = "UPDATE_ID"
const val UPDATE_TYPE = "updateType"
const val INIT_DATA = "initData"
