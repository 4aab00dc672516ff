// Stand-in for AMap's AmapNaviType (com.amap.api.navi), whose navigator cannot run here: how the
// route is travelled.
package com.amap.api.navi

enum class AmapNaviType { DRIVER }
