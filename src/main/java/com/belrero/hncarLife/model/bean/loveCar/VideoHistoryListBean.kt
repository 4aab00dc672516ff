package com.belrero.hncarLife.model.bean.loveCar

/**
 * Dates are kept as strings, and nothing here checks or parses their format.
 */
data class VideoHistoryListBean(
        var endDate: String? = null,//结束时间String 结束时间
        var id: String? = null,//进度条编号String id
        var startDate: String? = null//开始时间String 开始时间
)
