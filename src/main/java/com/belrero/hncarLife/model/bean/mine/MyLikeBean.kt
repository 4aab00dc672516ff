/*
 * Nests an item data class inside a BasePageBean subclass.
 */
package com.belrero.hncarLife.model.bean.mine

import com.belrero.hncarLife.model.bean.base.BasePageBean

class MyLikeBean : BasePageBean() {
    /**
     * Every field is a nullable String that defaults to empty, so a no-argument constructor
     * exists; collectNum is a String, not a number.
     */
    data class Bean(
        var pkid: String? = "",
        var name: String? = "",
        var address: String? = "",
        var starlevel: String? = "",
        var photo: String? = "",
        var code: String? = "",
        var labels: String? = "",
        var collectNum:String ?= "",
        var typeCode:String? = ""
    )
}
