package com.belrero.hncarLife.net.api

import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.bean.mine.ExCouponGetBean
import com.belrero.hncarLife.model.bean.mine.UpUaInfoBean
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.model.entity.mine.AppUpdateEntity
import com.belrero.hncarLife.model.entity.mine.EquityEntity
import com.belrero.hncarLife.model.entity.mine.MyCollectArticleEntity
import com.belrero.hncarLife.model.entity.mine.MyCollectGoodsEntity
import com.belrero.hncarLife.model.entity.mine.MyLikeEntity
import com.belrero.hncarLife.model.entity.user.UserBankIdEntity
import com.belrero.hncarLife.net.BaseRspData
import com.belrero.hncarLife.net.PageData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * <pre>
 *     desc   : 我的接口
 * </pre>
 */
interface MineApi {
    //我的优惠券
    @GET("api/front/benefit/records")
    suspend fun benefitList(): BaseRspData<List<EquityEntity>>

    //我的优惠券详情
    @GET("api/front/benefit/records/detail/{id}")
    suspend fun myEquityTicketList(@Path("id") id: String): BaseRspData<EquityEntity>

    //我的授权
    @POST("api/front/car/mycar/myEmpowerList")
    suspend fun myEmpowerList(@Body data: BasePageBean): BaseRspData<PageData<EmpowerEntity>>

    //取消授权
    @GET("api/front/car/mycar/cancelEmpowerCar/{empowerId}")
    suspend fun cancelEmpowerCar(@Path("empowerId") empowerId: Int): BaseRspData<Any>

    //获取外部优惠券
    @POST("api/front/external/coupon/receive")
    suspend fun getExCoupon(@Body  data: ExCouponGetBean): BaseRspData<String>
    //uploadChannelAction
    @POST("api/front/channelStatistics/uploadChannelAction")
    suspend fun uploadChannelAction(@Body data: UpUaInfoBean): BaseRspData<UpUaInfoBean>

    //获取用户银行ID
    @GET("api/front/user/everbrightBankId")
    suspend fun getDetailByCifClientId(): BaseRspData<UserBankIdEntity>

    //获取最新版本
    @GET("api/front/upgrate/getCurrentVersion")
    suspend fun getCurrentVersion(): BaseRspData<AppUpdateEntity>

    //文章收藏列表
    @GET("api/front/collect/article/list")
    suspend fun articleCollectList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseRspData<PageData<MyCollectArticleEntity>>

    //文章点赞列表
    @GET("api/front/like/article/list")
    suspend fun articleLikeList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseRspData<PageData<MyLikeEntity>>

    //优享好物收藏列表
    @GET("api/front/collect/product/list")
    suspend fun goodsCollectList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseRspData<PageData<MyCollectGoodsEntity>>

}
