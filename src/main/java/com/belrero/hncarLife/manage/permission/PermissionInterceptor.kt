/*
 * Hooks into the permission library's request flow. It shows msg as a long toast before the
 * request launches, and after a denial it shows a toast worded by whether the user chose not to be
 * asked again.
 */
package com.belrero.hncarLife.manage.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.toast.Toaster

/**
 * 权限申请拦截器：申请前向用户说明用途([msg])，被拒绝后提示用户
 */
class PermissionInterceptor(private val msg: String) : IPermissionInterceptor {

    override fun launchPermissionRequest(activity: Activity, permissions: List<String>, callback: OnPermissionCallback?) {
        Toaster.showLong(msg)
        super.launchPermissionRequest(activity, permissions, callback)
    }

    override fun deniedPermissionRequest(
        activity: Activity, denied: List<String>, doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        Toaster.showShort(if (doNotAskAgain) "权限被永久拒绝，请在系统设置中手动授予" else "授权失败，请允许相关权限")
        // Calling super keeps the library's own denial handling and callback running.
        super.deniedPermissionRequest(activity, denied, doNotAskAgain, callback)
    }
}
