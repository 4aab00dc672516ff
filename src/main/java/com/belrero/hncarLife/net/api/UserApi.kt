/*
 * Declares the Retrofit calls for the account lifecycle: login and verification codes, password
 * reset, profile read and edit, base64 file upload, ID and vehicle-license recognition, real-name
 * status, account cancellation and a payment-result query. Six calls share LoginBean as their
 * request body, so changing that class changes what all six send. Calls that return
 * BaseRspData<Any> leave their payload untyped for callers.
 */
package com.belrero.hncarLife.net.api

import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.model.bean.user.UserUploadFileBean
import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.common.bean.VehicleLicenseBean
import com.belrero.hncarLife.model.common.entity.IDCardEntity
import com.belrero.hncarLife.model.common.entity.VehicleLicenseEntity
import com.belrero.hncarLife.model.entity.user.LoginEntity
import com.belrero.hncarLife.model.entity.user.LogoutCheckEntity
import com.belrero.hncarLife.model.entity.user.OpenScreenEntity
import com.belrero.hncarLife.model.entity.user.RealNameDetailEntity
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import com.belrero.hncarLife.model.entity.user.UserUploadFileEntity
import com.belrero.hncarLife.net.BaseRspData

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * <pre>
 *     desc   : 用户 api
 * </pre>
 */
interface UserApi {
    /**
     * 登录密码
     */
    @POST("api/front/login/mobile/password")
    suspend fun loginPwd(@Body data: LoginBean): BaseRspData<LoginEntity>

    /**
     * 登录手机验证码
     */
    @POST("api/front/login/mobile/captcha")
    suspend fun loginCode(@Body data: LoginBean): BaseRspData<LoginEntity>


    /**
     * 登录手机发送验证码
     */
    @POST("api/front/login/send/code")
    suspend fun loginSendCode(@Body data: LoginBean): BaseRspData<String>

    /**
     * 修改密码
     */
    @POST("api/front/login/forget/password")
    suspend fun forgetPassword(@Body data: LoginBean): BaseRspData<Any>

    /**
     * 新用户
     */
    @GET("api/front/login/checkUserExist")
    suspend fun isNewUser(@Query("phone") phone: String): BaseRspData<Boolean>

    /**
     * 获取开屏页详情
     */
    @GET("api/front/platform/openscreen/detail")
    suspend fun openscreen(): BaseRspData<OpenScreenEntity>

    /**
     * Posts the same LoginBean used by the login calls and gets back a String result.
     */
    @POST("api/front/user/register/reset")
    suspend fun updatePasswordByPhone(@Body data: LoginBean): BaseRspData<String>

    /**
     * 获取个人信息
     */
    @GET("api/front/user/info")
    suspend fun userInfo(): BaseRspData<UserInfoEntity>

    /**
     * 编辑个人信息
     */
    @POST("api/front/user/user/edit")
    suspend fun userInfoEdit(@Body data: UserInfoEntity): BaseRspData<String>

    /**
     * Sends a POST with no body or parameters, so the request identifies nobody unless headers are
     * added on the shared client.
     */
    @POST("api/front/user/phone/code")
    suspend fun userPhoneCodeSend(): BaseRspData<String>

    /**
     * Sends the file inside a JSON body rather than as a multipart upload, and the entity returned
     * describes the stored file.
     */
    @POST("api/front/upload/base64")
    suspend fun userUploadFile(@Body data: UserUploadFileBean): BaseRspData<UserUploadFileEntity>

    /**
     * The front and back ID calls take the same IDCardBean and return IDCardEntity. Only the path
     * selects which side is read.
     */
    @POST("api/front/user/ocr/base64idCardFrontImage")
    suspend fun idCardFrontImage(@Body data: IDCardBean): BaseRspData<IDCardEntity>

    @POST("api/front/user/ocr/base64idCardBackImage")
    suspend fun idCardBackImage(@Body data: IDCardBean): BaseRspData<IDCardEntity>

    /**
     * Reads a vehicle license image sent in a VehicleLicenseBean.
     */
    @POST("api/front/user/ocr/vehicleLicenseFrontImage")
    suspend fun vehicleLicenseImage(@Body data: VehicleLicenseBean): BaseRspData<VehicleLicenseEntity>

    /**
     * Uses IDCardEntity as both the request body and the response type.
     */
    @POST("api/front/user/ocr/getBaiduTocken")
    suspend fun getBaiduToken(@Body data: IDCardEntity): BaseRspData<IDCardEntity>

    /**
     * Reports a status through IDCardBean; the reply is untyped.
     */
    @POST("api/front/user/ocr/uploadFaceOcrStatus")
    suspend fun uploadFaceOcrStatus(@Body data: IDCardBean): BaseRspData<Any>


    /**
     * Returns the stored real-name details as a RealNameDetailEntity.
     */
    @GET("api/front/user/ocr/getUserOcrInfo")
    suspend fun getUserOcrInfo(): BaseRspData<RealNameDetailEntity>


    /**
     * The LogoutCheckEntity returned here is the server's pre-check for cancellation.
     */
    @GET("api/front/user/logoff/before")
    suspend fun logoffBefore(): BaseRspData<LogoutCheckEntity>


    /**
     * Cancels the account with a LoginBean body.
     */
    @POST("api/front/user/logoff")
    suspend fun logoff(@Body data: LoginBean): BaseRspData<Any>

    /**
     * 根据订单编号查询微信支付结果
     *
     * @param orderNo
     * @return
     */
    @GET("api/front/pay/query/wechat/pay/result/{orderNo}")
    suspend fun wxPaySuccess(@Path("orderNo") orderNo: String): BaseRspData<Any>


}
