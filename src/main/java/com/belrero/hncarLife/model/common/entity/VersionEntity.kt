/*
 * Version details as read-only nullable fields; each is null unless supplied.
 */
package com.belrero.hncarLife.model.common.entity

data class VersionEntity(
    val versionCode: Int? = null,
    val versionName: String? = null,
    val upgrade_mode: String? = null,
    val title: String? = null,
    val content_text: String? = null,
    val package_url: String? = null
)
