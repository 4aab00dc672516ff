/*
 * Series record exposed as a key-value entry: k returns seriesid and v returns seriesname, and
 * every property is read-only outside the class.
 */
package com.belrero.hncarLife.model.common.entity

class CarSeriesEntity : NetDictEntity<Int?, String?>() {
    var brandid: Long? = null
        private set

    var id: Long? = null
        private set

    var modified: String? = null
        private set

    var officialprice: String? = null
        private set

    var price: String? = null
        private set

    var seriesid: Int? = null
        private set

    var seriesname: String? = null
        private set

    var subbrandname: String? = null
        private set


    /**
     * Keys on seriesid rather than id, because id is a Long and the key type is Int.
     */
    override fun k(): Int? {
        return this.seriesid
    }

    override fun v(): String? {
        return this.seriesname
    }
}
