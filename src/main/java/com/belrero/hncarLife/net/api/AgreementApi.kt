/*
 * Declares Retrofit GET calls that each fetch one agreement or notice text from the server as a
 * BaseRspData<String>. None of them takes a parameter, so they need no particular call order.
 */
package com.belrero.hncarLife.net.api

import com.belrero.hncarLife.net.BaseRspData

import retrofit2.http.GET

/**
 * Retrofit generates the implementation at runtime from these annotations and resolves each
 * relative path against the client's base URL. As suspend functions, they must be called from a
 * coroutine.
 */
interface AgreementApi {
    //关于我们
    @GET("api/front/agreement/aboutusinfo")
    suspend fun aboutUsInfo(): BaseRspData<String>

    //隐私政策
    @GET("api/front/agreement/userprivacyinfo")
    suspend fun userPrivacyInfo(): BaseRspData<String>

    //用户协议
    @GET("api/front/agreement/userinfo")
    suspend fun userAgreement(): BaseRspData<String>

    //*实名认证协议
    @GET("api/front/agreement/realname/agreement/info")
    suspend fun realNameAgreement(): BaseRspData<String>

    // 注销前
    @GET("api/front/agreement/useraccountcancelnoticeinfo")
    suspend fun userLogoutInfo(): BaseRspData<String>

    //注销
    @GET("api/front/agreement/useraccountcancelinfo")
    suspend fun userLogoutAgreement(): BaseRspData<String>

    //*车主签约协议
    @GET("api/front/agreement/terminal/agreement/info")
    suspend fun CarSignAgreement(): BaseRspData<String>

    //*优惠券购买协议
    @GET("api/front/agreement/coupon/agreement/info")
    suspend fun couponAgreement(): BaseRspData<String>
 }
