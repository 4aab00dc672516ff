/*
 * All four fields are nullable and default to null, not empty strings.
 */
package com.belrero.hncarLife.model.bean.user

data class UserUploadFileBean(
    var base64Url: String? = null,
    var model: String? = null,
    var picType: Int? = null,
    var pid: Int? = null
)
