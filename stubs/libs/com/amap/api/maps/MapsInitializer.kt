// Stand-in for AMap's MapsInitializer (com.amap.api.maps), whose map SDK cannot run here: it keeps
// the user's answers to the privacy notice that the SDK must be told before it is used.
package com.amap.api.maps

import android.content.Context

object MapsInitializer {
    var privacyContained = false
        private set
    var privacyShown = false
        private set
    var privacyAgreed = false
        private set

    @JvmStatic
    fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {
        privacyContained = isContains
        privacyShown = isShow
    }

    @JvmStatic
    fun updatePrivacyAgree(context: Context, isAgree: Boolean) { privacyAgreed = isAgree }
}
