/*
 * Holds six optional string settings whose names refer to video, as one immutable value-compared
 * record.
 */
package com.belrero.hncarLife.model.common.entity

/**
 * Every property is nullable and defaults to null, so an empty instance is valid.
 */
data class VideoConfigEntity(val shVideoAgreement:String? = null,
                             val shVideoCdn:String? = null,
                             val shVideoIp:String? = null,
                             val shVideoPort:String? = null,
                             val shVideoStream:String? = null,
                             val shVideoType:String? = null){
}
