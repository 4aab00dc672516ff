/*
 * Declares the general app operations that AppBusiness implements: error handling, login checks,
 * regex validation, hiding the keyboard, camera and dialer intents, and logging.
 */
package com.belrero.hncarLife.manage.business

import android.content.Intent
import android.widget.EditText
import com.belrero.hncarLife.global.AppEnum
import java.io.File

/**
 *通用业务
 */
interface ICommon {

    /**
     * Receives a server error code together with its message, so the handling can depend on the
     * code.
     */
    fun handlerError(code: Int, msg: String)

    /**
     * 判断是否已经登录
     */
    fun isLogin(): Boolean

    /**
     * 正则
     */
    fun reg(reg: AppEnum.Regular, content: String): Boolean

    /**
     * 正则不通过
     */
    fun regNotPass(reg: AppEnum.Regular, content: String): Boolean

    /*
     * 隐藏软键盘
     */
    fun dismissSoftInput(edit: EditText)

    /**
     * 根据文件生成 Intent
     */
    fun getTakePickIntent(file: File?): Intent

    /**
     * 拨打电话
     */
    fun callPhone(phoneNumber: String)

    /**
     * 网络日志
     */
    fun netLog(msg: String)

    /**
     * 重要日志
     */
    fun specialLog(msg: String)
}
