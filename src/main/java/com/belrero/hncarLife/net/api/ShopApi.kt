package com.belrero.hncarLife.net.api

import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.model.bean.loveCar.ChannelShopListBean
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity
import com.belrero.hncarLife.net.BaseRspData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * <pre>
 *     desc   : 商家
 * </pre>
 */
interface ShopApi {
    //附近商家
    @GET("api/front/index/merchant/listbytype/{type}")
    suspend fun shopListByType(
        @Path("type") type: Int,
        @Query("deviceLat") lat: Double = CarLifeApp.lat,
        @Query("deviceLon") lon: Double = CarLifeApp.lon
    ): BaseRspData<List<HomeShopEntity>>

    //商家（附近服务）
    @POST("api/front/index/merchant/listbycategoryrule")
    suspend fun shopListByType(@Body data: ChannelShopListBean): BaseRspData<List<HomeShopEntity>>
}
