package com.belrero.hncarLife.business.main.loveCar

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.belrero.hncarLife.global.CarLifeApp

class LoveCarServicePermissionCallback(
    private val ct: Context,
    private val fragment: LoveCarFragment,
    private val type: Int
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        // On a partial grant nothing happens here; on a full grant, the jump waits until one fresh
        // location fix arrives. A failed fix (0,0) leaves the coordinates CarLifeApp already holds.
        if (allGranted) {
            val client = AMapLocationClient(ct.applicationContext)
            val option = AMapLocationClientOption()
            option.isOnceLocation = true
            option.isLocationCacheEnable = false
            client.setLocationOption(option)
            client.setLocationListener { location ->
                if (location.errorCode == 0) {
                    CarLifeApp.lat = location.latitude
                    CarLifeApp.lon = location.longitude
                }
                fragment.jumpServiceShopList(type)
                client.onDestroy()
            }
            client.startLocation()
        }
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
        // Denial still opens the shop list, with whatever coordinates CarLifeApp already holds.
        fragment.jumpServiceShopList(type)
    }
}
