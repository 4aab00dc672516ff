/*
 * Lists the results the login view model emits for LoginActivity to collect; LoginInit carries
 * nothing and is ignored there, while the others carry nullable server data, which the activity
 * replaces with defaults.
 */
package com.belrero.hncarLife.business.user.login

import com.belrero.hncarLife.model.entity.user.LoginEntity

sealed class LoginState {
    object LoginInit: LoginState()
    /** 是否新用户 **/
    data class NewUser(val newUser: Boolean?, val num: Int): LoginState()
    /** 验证码 **/
    data class LoginCode(val body: String?, val num: Int): LoginState()
    /** 登录 **/
    data class LoginData(val body: LoginEntity?): LoginState()
    /** 用户协议 **/
    data class UserAgreementData(val userAgreement: String?, val num: Int): LoginState()
    /** 用户隐私 **/
    data class UserPrivacyData(val userPrivacy: String?, val num: Int): LoginState()
}
