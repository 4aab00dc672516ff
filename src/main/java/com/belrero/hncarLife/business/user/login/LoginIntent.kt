/*
 * Lists the requests the login screen sends to its view model: new-user check, code sending, login
 * and loading the two agreement texts, all except NewUser carrying a loading message.
 */
package com.belrero.hncarLife.business.user.login

import com.belrero.hncarLife.model.bean.user.LoginBean

/**
 * DoLogin.loginType mirrors LoginActivity.loginTypeNum, true for password login.
 */
sealed class LoginIntent {
    /** 获取预注册状态 */
    data class NewUser(val phone: String) : LoginIntent()
    /** 获取验证码 */
    data class SendLoginCode(
        val loadingContent: String,
        val body: LoginBean,
    ) : LoginIntent()
    /** 处理登录 */
    data class DoLogin(
        val loadingContent: String,
        val body: LoginBean,
        val loginType: Boolean
    ) : LoginIntent()

    /** 用户协议 */
    data class UserAgreement(val loadingContent: String) : LoginIntent()
    /** 用户隐私 */
    data class UserPrivacy(val loadingContent: String) : LoginIntent()
}
