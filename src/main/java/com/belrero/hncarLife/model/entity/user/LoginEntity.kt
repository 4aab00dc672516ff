/*
 * Holds a login result; every property is non-null and mutable.
 */
package com.belrero.hncarLife.model.entity.user

data class LoginEntity(
    var token: String,
    var id: Int,
    var ocrFlag: Int,
    var type: String,
    var nikeName: String,
    var phone: String,
    var avatar: String,
    var isNew: Boolean
)
