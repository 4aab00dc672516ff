/*
 * Holds identity-card fields as mutable strings, each defaulting to empty, so a partly filled
 * instance can always be built.
 */
package com.belrero.hncarLife.model.common.entity

data class IDCardEntity(
    var address: String = "",
    var gender: String = "",
    var idNumber: String = "",
    var name: String = "",
    var nation: String = "",
    var birthDate: String = "",
    var expiryDate: String = "",
    var issuingAuthority: String = "",
    var issuingDate: String = "",
    var access_token: String = ""
)
