/*
 * Holds one shop goods record; every field is nullable and defaults to null.
 */
package com.belrero.hncarLife.model.entity.marketing

data class ShopGoodsEntity(
        var ficti: Int ? = null,
        var id: Int ? = null,
        var image: String ? = null,
        var name: String ? = null,
        var price: Int ? = null,
        var sales: Int ? = null
)
