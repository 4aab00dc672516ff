/*
 * Single access point for five Retrofit service interfaces. Each one is built through
 * RetrofitClient.createApi the first time its property is read, and that same proxy is reused
 * afterwards.
 */
package com.belrero.hncarLife.net

import com.belrero.hncarLife.net.api.AgreementApi
import com.belrero.hncarLife.net.api.LoveCarApi
import com.belrero.hncarLife.net.api.MineApi
import com.belrero.hncarLife.net.api.ShopApi
import com.belrero.hncarLife.net.api.UserApi

/**
 * Kotlin lazy is synchronized by default, so concurrent first reads still create only one proxy
 * per interface.
 */
object Api {

    /**
     * 用户相关接口
     */
    val userApi: UserApi by lazy { RetrofitClient.createApi(UserApi::class.java) }

    /**
     * 协议相关接口
     */
    val agreementApi: AgreementApi by lazy { RetrofitClient.createApi(AgreementApi::class.java) }

    /**
     * 爱车相关接口
     */
    val loveCarApi: LoveCarApi by lazy { RetrofitClient.createApi(LoveCarApi::class.java) }

    /**
     * 我的接口
     */
    val mineApi: MineApi by lazy { RetrofitClient.createApi(MineApi::class.java) }

    /**
     * 特约商户接口
     */
    val shopApi: ShopApi by lazy { RetrofitClient.createApi(ShopApi::class.java) }

}
