/*
 * Callbacks for showing toast text and receiving latitude and longitude strings.
 */
package com.belrero.hncarLife.base

interface IHFiveMethod {

    fun showToast(data: String)

    fun shopDetailLocation(lat: String, lng: String)
}
