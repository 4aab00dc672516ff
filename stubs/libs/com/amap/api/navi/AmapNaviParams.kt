// Stand-in for AMap's AmapNaviParams (com.amap.api.navi), whose navigator cannot run here: a route
// request (no start means the device's position; waypoints; the destination; travel and page type).
package com.amap.api.navi

import com.amap.api.maps.model.Poi

class AmapNaviParams(val start: Poi?, val ways: List<Poi>?, val end: Poi, val naviType: AmapNaviType, val pageType: AmapPageType)
