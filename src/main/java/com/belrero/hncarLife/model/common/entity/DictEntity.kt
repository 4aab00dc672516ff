package com.belrero.hncarLife.model.common.entity

/**
 * One row of a local dictionary: an int code and its display label.
 */
data class DictEntity(
    var key: Int? = null,
    var value: String? = null
)
