/*
 * Model record exposed as a key-value entry: k returns the Int id and v returns carname, and
 * outside code can read but not set any property.
 */
package com.belrero.hncarLife.model.common.entity

class CarModelEntity : NetDictEntity<Int?, String?>() {

    var brandid: Long? = null
        private set

    var id: Int? = null
        private set

    var carId: Int? = null
        private set

    var modified: String? = null
        private set

    var officialprice: String? = null
        private set

    var price: String? = null
        private set

    var seriesid: Long? = null
        private set

    var seriesname: String? = null
        private set

    var subbrandname: String? = null
        private set

    var carname: String? = null
        private set

    /**
     * Keys on id rather than carId; while id is unset, the key is null.
     */
    override fun k(): Int? {
        return this.id
    }

    override fun v(): String? {
        return this.carname
    }
}
