package com.belrero.hncarLife.business.main.loveCar.add

/**
 * Extra keys; changing a value must be matched everywhere it is written or read.
 */
const val ENTITY = "ENTITY"
const val CAR_ID = "CAR_ID"
const val NEED_GET_DETAIL = "NEED_GET_DETAIL"
