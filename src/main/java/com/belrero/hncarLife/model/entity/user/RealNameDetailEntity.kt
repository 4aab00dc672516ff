package com.belrero.hncarLife.model.entity.user

/**
 * des:实名认证详情
 */
data class RealNameDetailEntity(
        val address: String? = null,//	公民身份证地址
        val backOcrName: String? = null,//	国徽照片ocr名称
        val backOcrURL: String? = null,//	国徽照片绝对地址
        val birthDate: String? = null,//	出生日期
        val createTime: String? = null,//	创建时间
        val description: String? = null,//	状态描述
        val expiryDate: String? = null,//	有效期限
        val faceOcrName: String? = null,//	人脸照片ocr名称
        val faceOcrURL: String? = null,//	人脸照片绝对地址
        val frontOcrName: String? = null,//	正面照片ocr名称
        val frontOcrURL: String? = null,//	正面照片绝对地址
        val gender: String? = null,//	性别
        val id: Int? = null,//	ID
        val idNumber: String? = null,//	公民身份证号码
        val issuingAuthority: String? = null,//	签发机关信息
        val issuingDate: String? = null,//	签发日期
        val nation: String? = null,//	民族
        val noted: String? = null,//	操作ID
        val realName: String? = null,//	用户名称
        val status: Int? = null,//	状态
        val uid: Int? = null//	UID
)
