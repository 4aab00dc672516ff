// Stand-in for AMap search's AMapException (com.amap.api.services.core), whose servers cannot be
// reached here: the result codes the search stand-ins report.
package com.amap.api.services.core

class AMapException(message: String?) : Exception(message) {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
        /** The search could not be answered (no geocoder, or the POI data file unreadable). */
        const val CODE_AMAP_SERVICE_FAILED = 1900
    }
}
