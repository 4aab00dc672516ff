// Stand-in for AMap's AMapLocation (com.amap.api.location), whose location service cannot run here:
// a position fix, copied from the android.location.Location the device reported.
package com.amap.api.location

import android.location.Location

class AMapLocation(fix: Location) : Location(fix) {
    /** 0 for a fix; otherwise why none came (13: no provider on), the position then being 0,0. */
    var errorCode = 0
}
