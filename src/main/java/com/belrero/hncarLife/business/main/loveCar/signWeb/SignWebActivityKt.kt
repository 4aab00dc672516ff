package com.belrero.hncarLife.business.main.loveCar.signWeb

/**
 * Extra key written by start() and read back when signing; both must use this constant.
 */
const val CAR_SIGN_CAR_ID = "CAR_SIGN_CAR_ID"
