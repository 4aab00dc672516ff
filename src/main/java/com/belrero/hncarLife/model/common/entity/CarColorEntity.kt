/*
 * Color record exposed as a key-value entry through the NetDictEntity overrides: k returns color
 * and v returns colorname, and either may be null.
 */
package com.belrero.hncarLife.model.common.entity

class CarColorEntity : NetDictEntity<String?, String?>() {

    /**
     * Setters are private, so code outside this class can read these properties but not change
     * them.
     */
    var carID: Int? = null
        private set

    var carname: String? = null
        private set

    var color: String? = null
        private set

    var colorname: String? = null
        private set

    var id: Int? = null
        private set

    var modified: String? = null
        private set

    var pics: String? = null
        private set

    var seriesid: Int? = null
        private set

    override fun k(): String? {
        return this.color
    }

    override fun v(): String? {
        return this.colorname
    }
}
