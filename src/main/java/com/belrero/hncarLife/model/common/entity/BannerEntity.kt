package com.belrero.hncarLife.model.common.entity

/**
 * One banner item: the picture url and its title.
 */
data class BannerEntity(
    val url: String?,
    val title: String?
)
