package com.belrero.hncarLife.model.entity.user

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor; all fields
 * stay mutable.
 */
data class UserInfoEntity(
        var avatar: String? = null,
        var birthday: String? = null, //	生日
        var city: String? = null,//	城市
        var id: Int? = null,//	用户ID
        var nickname: String? = null,//	昵称
        var email: String? = null,//	邮箱
        var phone: String? = null,//	手机号
        var province: String? = null,//	省份
        var sex: Int? = null//	性别
)
