package com.belrero.hncarLife.net.api

import com.belrero.hncarLife.model.bean.loveCar.CarSignBean
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.model.bean.loveCar.VideoHistoryListBean
import com.belrero.hncarLife.model.common.bean.CarTypeBean
import com.belrero.hncarLife.model.common.entity.CarBrandTypeEntity
import com.belrero.hncarLife.model.common.entity.CarColorEntity
import com.belrero.hncarLife.model.common.entity.CarModelEntity
import com.belrero.hncarLife.model.common.entity.CarSeriesEntity
import com.belrero.hncarLife.model.common.entity.VideoConfigEntity
import com.belrero.hncarLife.model.entity.loveCar.CarDetailEntity
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import com.belrero.hncarLife.model.entity.loveCar.TerminalEntity
import com.belrero.hncarLife.model.entity.loveCar.VideoListEntity
import com.belrero.hncarLife.model.entity.mine.TravelSettingEntity
import com.belrero.hncarLife.net.BaseRspData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * <pre>
 *     desc   : 爱车Api
 * </pre>
 */
interface LoveCarApi {
    //车辆品牌列表
    @GET("api/front/car/vehicleBrandList")
    suspend fun vehicleBrandList(): BaseRspData<List<CarBrandTypeEntity>>

    //选择车系
    @GET("api/front/car/mycar/carSeriesList/{brandId}")
    suspend fun carSeriesList(@Path("brandId") brandId: Int): BaseRspData<List<CarSeriesEntity>>

    //选择车型
    @POST("api/front/car/mycar/carTypeList")
    suspend fun carTypeList(@Body data: CarTypeBean): BaseRspData<List<CarModelEntity>>

    //选择车辆颜色
    @GET("api/front/car/mycar/carSelectColor/{seriesid}")
    suspend fun carColorList(@Path("seriesid") seriesid: Int): BaseRspData<List<CarColorEntity>>

    //确认添加车辆
    @POST("api/front/car/mycar/carConfirmAdd")
    suspend fun loveCarAdd(@Body data: LoveCarAddOrEditBean): BaseRspData<String>


    //爱车列表
    @POST("api/front/car/mycar/myCarList")
    suspend fun myCarList(): BaseRspData<List<LoveCarEntity>>

    //解绑车辆
    @GET("api/front/car/mycar/unbindCar/{carId}")
    suspend fun carDelete(@Path("carId") carId: Int): BaseRspData<Any>

    //车主详情
    @POST("api/front/car/mycar/getCarIndexById/{carId}")
    suspend fun carDetail(@Path("carId") carId: Int): BaseRspData<CarDetailEntity>

    //车辆Demo
    @POST("api/front/car/mycar/carIndex")
    suspend fun demoCar(@Body data: Any): BaseRspData<CarDetailEntity>

    //授权车辆
    @POST("api/front/car/mycar/empowerCar")
    suspend fun empowerCar(@Body data: EmpowerEntity): BaseRspData<Any>

    //获取授权的车辆
    @POST("api/front/car/mycar/selectEmpowerList")
    suspend fun empowerCarList(): BaseRspData<List<LoveCarEntity>>

    //车辆编辑详情
    @GET("api/front/car/mycar/myCarModifyShow/{carId}")
    suspend fun carEditDetail(@Path("carId") carId: Int): BaseRspData<LoveCarAddOrEditBean>

    //修改车辆编辑
    @POST("api/front/car/mycar/myCarModify")
    suspend fun myCarModify(@Body data: LoveCarAddOrEditBean): BaseRspData<String>


    //签约列表查询
    @POST("api/front/car/carSign/signAgreementList")
    suspend fun terminalList(): BaseRspData<List<TerminalEntity>>

    //签约车辆
    @POST("api/front/car/carSign/signAgreementAdd")
    suspend fun carSign(@Body data: CarSignBean): BaseRspData<Any>

    //停止签约
    @GET("api/front/car/carSign/signAgreementStop/{id}")
    suspend fun signAgreementStop(@Path("id") id: Int): BaseRspData<Any>

    //终端是否在线
    @GET("api/front/car/mycar/findTerminalOnline/{id}")
    suspend fun findTerminalOnline(@Path("id") id: String): BaseRspData<Boolean>

    //获取行程设置
    @GET("api/front/car/journey/getOpenStatus")
    suspend fun getTravelSetting(): BaseRspData<TravelSettingEntity>

    //调整开启状态
    @POST("api/front/car/journey/updateOpenStatus")
    suspend fun updateTravelSetting(@Body data: TravelSettingEntity): BaseRspData<Any>

    //历史视频列表
    @POST("api/front/car/mycar/historyVideoList")
    suspend fun historyVideoList(@Body data: VideoHistoryListBean): BaseRspData<List<VideoListEntity>>


    //获取视频配置
    @GET("api/front/car/mycar/getVideoConfig")
    suspend fun getVideoConfig(): BaseRspData<VideoConfigEntity>

}
