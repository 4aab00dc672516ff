/*
 * When invoked, starts AMap driving route planning to the current car's last reported position. It
 * needs the activity and both coordinates, then asks for fine location permission through
 * XXPermissions, with an interceptor that explains why. Once permission is granted, a one-shot
 * location client reads the phone's position and stores a successful fix in CarLifeApp. It then
 * opens the route page and destroys the client.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.manage.permission.PermissionInterceptor

internal class LoveCarNavigateAction(private val fragment: LoveCarFragment) :
    () -> Unit {
    override fun invoke() {
        val activity = fragment.activity ?: return
        val lat = fragment.mCurrentLoveCarEntity?.beiDouMsgResponse?.latitude
        val lon = fragment.mCurrentLoveCarEntity?.beiDouMsgResponse?.longitude
        // Without a car position there is no destination, so the method returns before asking for
        // permission.
        if (lat == null || lon == null) return

        // If the permission is refused, allGranted is false and no location client is created.
        XXPermissions.with(activity)
            .permission(Permission.ACCESS_FINE_LOCATION)
            .interceptor(PermissionInterceptor("启动导航功能，我们需要向您申请定位权限"))
            .request { _, allGranted ->
                if (allGranted) {
                    val client = AMapLocationClient(activity.applicationContext)
                    val option = AMapLocationClientOption().apply {
                        // A single fix with the cache disabled, so the listener below runs once,
                        // not for a stored reading.
                        isOnceLocation = true
                        isLocationCacheEnable = false
                    }
                    client.setLocationOption(option)
                    // The route page opens only after the first fix arrives, with the car's
                    // position as the destination. A failed fix (0,0) leaves the stored position.
                    client.setLocationListener { location ->
                        if (location.errorCode == 0) {
                            CarLifeApp.lat = location.latitude
                            CarLifeApp.lon = location.longitude
                        }
                        // The start Poi is null and the car's Poi is the end; the page opens with
                        // CarLifeApp's application context.
                        AmapNaviPage.getInstance().showRouteActivity(
                            CarLifeApp.instance()?.applicationContext,
                            AmapNaviParams(
                                null, null,
                                Poi(null, LatLng(lat, lon), null),
                                AmapNaviType.DRIVER, AmapPageType.ROUTE
                            ), null
                        )
                        // Destroyed inside the callback, after the single fix, so the client lives
                        // until the route page has been requested.
                        client.onDestroy()
                    }
                    client.startLocation()
                }
            }
    }
}
