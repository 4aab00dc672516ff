/*
 * Mutable brand record; every property is nullable and defaults to null, so an empty instance is
 * valid.
 */
package com.belrero.hncarLife.model.common.entity

data class CarBrandEntity(
  var id: Int? = null,

  var brandid: Int? = null,

  var brandname: String? = null,

  var pinyin: String? = null,

  var imageUrl: String? = null,

  var modified: String? = null
)
