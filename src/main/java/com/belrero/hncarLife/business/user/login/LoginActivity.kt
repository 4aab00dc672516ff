package com.belrero.hncarLife.business.user.login

/**
 * Both the sender and the reader of this extra must use this constant.
 */
const val EXTRA_LOGIN_OUT_KEY = "EXTRA_LOGIN_OUT_KEY"
