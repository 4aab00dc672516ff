/*
 * Holds app update fields; each is nullable and defaults to null, so partial instances are
 * allowed.
 */
package com.belrero.hncarLife.model.entity.mine

data class AppUpdateEntity(
    val androidAddress: String? = null,
    val androidVersionCode: Int? = null,
    val androidVersionName: String? = null,
    val appOpenUpgrade: String? = null,
    val androidDescription: String? = null
)
