// Stand-in for AMap search's PoiResultV2 (com.amap.api.services.poisearch), whose servers cannot be
// reached here: one page of points of interest found, nearest first.
package com.amap.api.services.poisearch

import com.amap.api.services.core.PoiItemV2

class PoiResultV2(val query: PoiSearchV2.Query, val pois: ArrayList<PoiItemV2>)
