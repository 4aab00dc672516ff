package com.belrero.hncarLife.model.common.entity

/**
 * One title/content line of a detail list.
 */
data class DetailEntity(
    val title: String?,
    val content: String?
)
