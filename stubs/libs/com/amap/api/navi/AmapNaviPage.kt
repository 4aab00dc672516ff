// Stand-in for AMap's AmapNaviPage (com.amap.api.navi), whose navigator cannot run here: the route
// page is handed on to whatever map app the device has, as an ACTION_VIEW geo: intent with the
// destination (route planning starts there from the device's own position). Without such an app
// a toast says so.
package com.amap.api.navi

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

class AmapNaviPage private constructor() {
    companion object {
        private val page = AmapNaviPage()

        @JvmStatic
        fun getInstance() = page
    }

    /** The navigator's progress callback has nothing to report here: [callback] goes unused. */
    fun showRouteActivity(context: Context?, params: AmapNaviParams, callback: Any?) {
        context ?: return
        val end = params.end
        val label = end.name?.takeIf { it.isNotBlank() }?.let { "(" + Uri.encode(it) + ")" } ?: ""
        val uri = Uri.parse("geo:0,0?q=${end.coordinate.latitude},${end.coordinate.longitude}$label")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "没有可以导航的地图应用", Toast.LENGTH_SHORT).show()
        }
    }
}
