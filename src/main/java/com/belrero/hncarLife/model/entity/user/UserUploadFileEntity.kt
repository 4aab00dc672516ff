/*
 * Holds one uploaded file's path, extension, name, size, type and URL; every field defaults to
 * null.
 */
package com.belrero.hncarLife.model.entity.user

data class UserUploadFileEntity(
    val destFilePath: String? = null,
    val extName: String? = null,
    val fileName: String? = null,
    val fileSize: Long? =null,
    val type: String? =null ,
    val url: String? = null
)
