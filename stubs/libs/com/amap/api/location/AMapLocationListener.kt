// Stand-in for AMap's AMapLocationListener (com.amap.api.location), whose location service cannot
// run here: receives each position AMapLocationClient reports.
package com.amap.api.location

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation)
}
