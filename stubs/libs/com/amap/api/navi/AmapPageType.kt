// Stand-in for AMap's AmapPageType (com.amap.api.navi), whose navigator cannot run here: which page
// the navigator opens on.
package com.amap.api.navi

enum class AmapPageType { ROUTE }
