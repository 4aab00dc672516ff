/*
 * Collects the app's fixed choice sets as nested enums, some carrying an Int or String code and
 * some with no payload. DateTimeFormat is the only one with behaviour: each entry holds a
 * SimpleDateFormat pattern, and its methods parse and format strings with that pattern using
 * Locale.CHINA. Several entries, such as CarRole, supply the numeric keys that LocalDict uses for
 * its label tables.
 */
package com.belrero.hncarLife.global

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AppEnum {

    /**
     * 空视图枚举类(目前有加载中、空数据、请求错误、网络错误四种视图)
     */
    enum class EmptyType {
        Loading, Null, ServerError, NetError, Dismiss
    }

    /**
     * 正则枚举类(目前是手机号一个正则)
     */
    enum class Regular(val reg: String) {
        /**
         * The pattern is a three-character carrier prefix followed by eight digits, so eleven
         * digits in all; it has no anchors, so whether it checks the whole string depends on
         * whether the caller uses matches or find.
         */
        PHONE_NUMBER("(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}")
    }

    /**
     * 三方小程序对应的原始ID枚举类
     */
    enum class ThirdSmallWXApp(val orgAppId: String) {
        CHARGE("gh_placeholder_charge"),
        VALET_DRIVING("gh_placeholder_valet")
    }

    /**
     * 车辆身份枚举类
     */
    enum class CarRole(val roleId: Int) {
        /**
         * These roleId values are the keys of LocalDict.CarRole, so changing one changes which
         * label is shown.
         */
        SMALL_WHITE(0),
        TERMINAL(1),
        EMPOWER(2),
        RENT(3),
        CAR_TEAM(4),
        AUTHENTICATION(5)
    }

    /**
     * Ocr拍照时的用户认证信息类
     */
    enum class OcrFlag(val flag: Int) {
        NOT_REAL_NAME(0), ALREADY_REAL_NAME(1)
    }

    /**
     * 时间格式枚举类
     */
    enum class DateTimeFormat(val format: String) {
        /**
         * Each entry's format string both parses input and formats output, so callers must pass
         * text written in the same pattern.
         */
        NYRSFM("yyyy-MM-dd HH:mm:ss"), NYRSF("yyyy-MM-dd HH:mm"),
        NYRS("yyyy-MM-dd HH"), NYR("yyyy-MM-dd");

        /**
         * 获得某个时间内的Calendar时间（用于加减运算）
         */
        fun getDateWithCalendar(
            date: String,
            durationHour: Int = 0
        ): Calendar {
            // If parse throws, this falls back to the current time, and durationHour is then not
            // applied; a value of -3 moves the time back three hours, and Calendar rolls over day
            // boundaries.
            return try {
                val instance = Calendar.getInstance()
                instance.time =
                    SimpleDateFormat(this.format, Locale.CHINA).parse(date) ?: Date()
                instance.add(Calendar.HOUR_OF_DAY, durationHour)
                instance
            } catch (e: Exception) {
                Calendar.getInstance()
            }
        }

        /**
         * 将某个时间转换成当前枚举类的时间格式
         */
        fun currentFormat(date: String): String {
            return try {
                // Parsing and formatting with the same pattern normalises the text;
                // DateFormat.parse(String) need not consume the whole string, so NYR turns a full
                // date-time string into just its date part.
                val parseDate = SimpleDateFormat(this.format, Locale.CHINA).parse(date) ?: Date()
                this.dateString(parseDate)
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 是否时间相差的小时数超过h
         */
        fun isDurationMoreThanXHours(start: String, end: String, h: Int): Boolean {
            // Exceptions are not caught here, so a ParseException reaches the caller; a null parse
            // result counts as epoch 0.
            return try {
                val sdf = SimpleDateFormat(this.format, Locale.CHINA)
                val endDate = sdf.parse(end)?.time ?: 0
                val startDate = sdf.parse(start)?.time ?: 0
                // The division truncates toward zero, so 5 h 59 min gives 5, and with h = 5 the
                // result is false.
                val durationTime = endDate - startDate
                (durationTime / (60 * 60 * 1000)) > h
            } finally {

            }
        }

        /**
         * 将当前时间转换成枚举类的时间格式
         */
        fun dateString(date: Date = Date()): String {
            // Each call builds its own formatter, so no formatter state is shared between calls or
            // threads.
            return SimpleDateFormat(this.format, Locale.CHINA).format(date)
        }
    }

    /**
     * 枚举值poi点类型的枚举类
     */
    enum class PoiType(val type: Int) {
        CHARGE(0), OIL(1), PARK(2), WC(3)
    }

    /**
     * 优惠券种类枚举类
     */
    enum class CouponType(val type: Int) {
        /**
         * The codes skip 7 and 8, so they are not positional and must be matched by type.
         */
        SHOP(1),//适用商户
        GOODS(2),//适用商品
        COMMON(3),//通用券
        TYPE(4),//适用品类
        BRAND(5),//适用品牌
        MUL_SHOP(6),//适用多商户,
        EX_COUPON(9)//兑换券
    }

    /**
     * 优惠券状态枚举类
     */
    enum class CouponStatus(val type: Int) {
        SHOP(0), GOODS(1), COMMON(2)
    }

    /**
     * 关爱车辆弹窗的位置
     */
    enum class LoveCarDialogStatus {
        MIDDLE, BOTTOM
    }

    /**
     * 优惠券领取渠道枚举类
     */
    enum class CouponChannel(val code: String) {
        YKC("HN-YKC"), ZSY("HN-ZSY")
    }

}
