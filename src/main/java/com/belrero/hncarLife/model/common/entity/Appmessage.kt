/*
 * Holds one read-only integer type, set at construction and defaulting to 1.
 */
package com.belrero.hncarLife.model.common.entity

class Appmessage{
    constructor(type:Int=1){
        this.type=type
    }
    val type:Int
}
