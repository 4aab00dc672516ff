/*
 * Mutable credential fields, where the strings default to empty and channelDeviceId defaults to
 * null.
 */
package com.belrero.hncarLife.model.bean.user

data class LoginBean(
    var captcha: String?="",
    var phone: String?="",
    var password: String?="",
    var channelCode: String?="",
    var surePassword: String?="",
    var channelDeviceId : Int?=null
)
