/*
 * A single nullable name that defaults to empty, giving a no-argument constructor.
 */
package com.belrero.hncarLife.model.bean.user

data class RealNameBean(
    var name: String?=""
)
