/*
 * Enumerates the fixed names for one preference file and the entries kept in it; each entry's key
 * property is the raw string written to storage, so renaming a constant is safe but changing its
 * string loses previously stored values.
 */
package com.belrero.hncarLife.manage.preference

enum class PreferenceKey(val key: String) {
    /**
     * Names the preference file itself, not an entry; SharedPreferencesManage opens storage with
     * this value.
     */
    PREFERENCE_NAME("car_life"),

    /*保存app信息*/
    VERSION_NAME("VERSION_NAME"),

    //保存当前爱车id
    CURRENT_LOVE_CAR_ID("CURRENT_LOVE_CAR_ID"),

    ORDER_ID("ORDER_ID"),
    ORDER_PAY_RESULT("ORDER_PAY_RESULT"),

    OPEN_SCREEN_IS_OPEN("OPEN_SCREEN_IS_OPEN"), //是否打开开屏广告
    OPEN_SCREEN_EXPOSURE_SETTINGS("OPEN_SCREEN_EXPOSURE_SETTINGS"), //当天开屏广告曝光配置
    OPEN_SCREEN_ONE("OPEN_SCREEN_ONE"), //是否是第一次广告曝光
    OPEN_SCREEN_TIME("OPEN_SCREEN_TIME"), //开屏广告持续时间
    OPEN_SCREEN_PIC("OPEN_SCREEN_PIC"), //开屏广告背景
    OPEN_SCREEN_JUMP_PIC("OPEN_SCREEN_JUMP_PIC"), //开屏跳转图标

    /*登录注册相关*/
    LOGIN_TOKEN("LOGIN_TOKEN"),
    LOGIN_NIKE_NAME("LOGIN_NIKE_NAME"),
    LOGIN_PHONE("LOGIN_PHONE"),
    LOGIN_PHONE_TOTAL("LOGIN_PHONE_TOTAL"),
    LOGIN_AVATAR("LOGIN_AVATAR"),
    LOGIN_USER_ID("LOGIN_USER_ID"),
    LOGIN_OCR_FLAG("LOGIN_OCR_FLAG"),
    /*登录注册相关*/

    LOAD_SURPRISE("LOAD_SURPRISE"), //广告背景关闭

    CHANNEL_ID("CHANNEL_ID"), //渠道Id
    CHANNEL_CODE("CHANNEL_CODE"), //渠道编码
    VIDEO_SIM("VIDEO_SIM")//独立出录像设备sim卡
}
