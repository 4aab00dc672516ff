package com.belrero.hncarLife.business.main.loveCar.sign

/**
 * Extra keys shared by start() and initView; changing one breaks the handoff.
 */
const val SIGN_PLATE: String = "SIGN_PLATE"

const val SIGN_COLOR: String = "SIGN_COLOR"

const val SIGN_CAR_ID: String = "SIGN_CAR_ID"
