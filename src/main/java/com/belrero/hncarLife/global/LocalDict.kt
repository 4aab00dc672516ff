/*
 * Holds local lookup tables as nested objects. Most tables expose map(), which returns a new
 * Int-to-Chinese-label map on each call, and several also declare their codes as constants so
 * callers can compare against them. getDictList turns any such map into a list of DictEntity
 * records for list or picker use. Some objects, such as FileUpModel, FileUpPid and PicType, hold
 * only constant codes.
 */
package com.belrero.hncarLife.global

import com.belrero.hncarLife.R
import com.belrero.hncarLife.model.common.entity.DictEntity

class LocalDict {

    companion object {
        /**
         * Walks the keys and looks each value up again; mapOf keeps insertion order, so
         * GenderTotal yields entries 0, 1, 2, 3 in declared order, and an empty map gives an empty
         * list.
         */
        fun getDictList(map: Map<Int, String>): List<DictEntity> {
            val list = arrayListOf<DictEntity>()
            map.keys.forEach {
                list.add(DictEntity().apply {
                    this.key = it
                    this.value = map[it]
                })
            }
            return list
        }
    }

    /**
     * 网络请求失败的code地址
     */
    object WebError {
        /**
         * The keys are negative error codes, so they cannot clash with the non-negative codes used
         * by the other tables.
         */
        fun map() = mapOf(
            -2 to "服务链接失败",
            -8 to "连接超时"
        )
    }

    /**
     * 性别字典表
     */
    object GenderCommon {
        fun map() = mapOf(
            1 to "男",
            2 to "女"
        )
    }

    /**
     * 全性别字典表
     */
    object GenderTotal {
        fun map() = mapOf(
            0 to "未知",
            1 to "男",
            2 to "女",
            3 to "保密"
        )
    }

    /**
     * 拍照选择类型字典表
     */
    object PhotoChooseType {
        /**
         * The constants double as the map keys, so code and label stay in step.
         */
        const val PHOTO_TAKE = 1
        const val PHOTO_CHOOSE = 2

        fun map() = mapOf(
            PHOTO_TAKE to "拍照",
            PHOTO_CHOOSE to "相册"
        )
    }

    /**
     * 文件上传模块
     */
    object FileUpModel {
        /**
         * These strings name the upload module; the OCR constant's name and its value differ in
         * spelling, so refer to it by the constant.
         */
        const val FILE_UP_MODEL_VEHICLE = "vehicle"
        const val FILE_UP_MODEL_WECHAT = "wechat"
        const val FILE_UP_MODEL_USER = "user"
        const val FILE_UP_MODEL_ORC = "ocr"
        const val FILE_UP_MODEL_NEWS = "news"
        const val FILE_UP_MODEL_PRODUCT = "product"
    }

    /**
     * 文件上传类型
     */
    object FileUpPid {
        /**
         * The purpose codes run from 0 to 11 without gaps.
         */
        const val FILE_UP_PID_EDIT = 0
        const val FILE_UP_PID_GOODS_PIC = 1
        const val FILE_UP_PID_GROUP_PIC = 2
        const val FILE_UP_PID_BARGAINING_PIC = 3
        const val FILE_UP_PID_FLASH_KILLING_PIC = 4
        const val FILE_UP_PID_ARTICLE_PIC = 5
        const val FILE_UP_PID_COMBINATION = 6
        const val FILE_UP_PID_USER = 7
        const val FILE_UP_PID_WEI_XIN = 8
        const val FILE_UP_PID_REAL_NAME = 9
        const val FILE_UP_PID_VEHICLE = 10
        const val FILE_UP_PID_HEADER = 11
    }

    /**
     * ORC身份证照片正反面类型
     */
    object PicType {
        const val FRONT = 0
        const val BACK = 1
    }

    /**
     * 车牌颜色
     */
    object CarPlateColor {
        /**
         * Keys jump from 6 to 11, so colour codes cannot be treated as list indexes.
         */
        fun map() = mapOf(
            0 to "蓝色",
            1 to "黄色",
            2 to "黑色",
            3 to "白色",
            4 to "渐变绿色",
            5 to "黄绿双拼色",
            6 to "蓝白渐变色",
            11 to "绿色",
            12 to "红色"
        )
    }

    /**
     * 车辆身份对应字典
     */
    object CarRole {
        /**
         * The keys come from AppEnum.CarRole.roleId, so the two definitions cannot drift apart.
         */
        fun map() = mapOf(
            AppEnum.CarRole.SMALL_WHITE.roleId to "小白",
            AppEnum.CarRole.TERMINAL.roleId to "终端",
            AppEnum.CarRole.EMPOWER.roleId to "授权",
            AppEnum.CarRole.RENT.roleId to "租车",
            AppEnum.CarRole.CAR_TEAM.roleId to "车队",
            AppEnum.CarRole.AUTHENTICATION.roleId to "认证车主"
        )
    }

    /**
     * 车辆安装状态字典表
     */
    object CarSignStatus {
        /**
         * NOT_SIGN is -1, so code 0 already means signed.
         */
        const val NOT_SIGN = -1
        const val SIGN = 0
        const val INSTALLED = 1
        const val STOP = 2

        fun map() = mapOf(
            NOT_SIGN to "未签约",
            SIGN to "已签约",
            INSTALLED to "已安装",
            STOP to "已终止"
        )
    }

    /**
     * 车辆终端状态字典表
     */
    object CarTerminalStatus {
        const val NORMAL = 0
        const val FAULT = 1

        fun map() = mapOf(
            NORMAL to "正常",
            FAULT to "故障"
        )
    }

    /**
     * 行驶状态字典表
     */
    object CarDrivingStatus {
        const val STALL = 0
        const val STOP = 1
        const val DRIVING = 2

        fun map() = mapOf(
            STALL to "熄火",
            STOP to "静止",
            DRIVING to "行驶中"
        )

        /**
         * Uses the same keys as map(), so one driving-status code gives both its label and its
         * icon resource.
         */
        fun iconMap() = mapOf(
            STALL to R.mipmap.icon_status_outline,
            STOP to R.mipmap.icon_status_stop,
            DRIVING to R.mipmap.icon_status_running
        )

    }

    /**
     * 行驶记录仪视频菜单字典表
     */
    object CarVideoMenu {
        /**
         * These two codes are the menu positions paired with the labels below.
         */
        const val CAR_VIDEO_TIMER = 0
        const val CAR_VIDEO_HISTORY = 1

        fun map() = mapOf(
            CAR_VIDEO_TIMER to "连接行车记录仪",
            CAR_VIDEO_HISTORY to "查看视频/照片"
        )
    }


}
