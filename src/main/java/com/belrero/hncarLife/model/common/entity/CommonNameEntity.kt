/*
 * Pair of a non-null name and an Int picId, compared by value.
 */
package com.belrero.hncarLife.model.common.entity

data class CommonNameEntity (var name: String,var picId: Int)
