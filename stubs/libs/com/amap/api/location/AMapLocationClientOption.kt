// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location), whose location service
// cannot run here: one fix or continuous updates, and whether a cached position may answer.
package com.amap.api.location

class AMapLocationClientOption {
    var isOnceLocation = false
    var isLocationCacheEnable = true
}
