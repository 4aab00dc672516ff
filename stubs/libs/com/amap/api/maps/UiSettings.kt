// Stand-in for AMap's UiSettings (com.amap.api.maps), whose native renderer cannot run here: the
// map's on-screen controls, kept as settings.
package com.amap.api.maps

class UiSettings {
    var isZoomControlsEnabled = true
}
