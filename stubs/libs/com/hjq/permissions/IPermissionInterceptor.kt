// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the hook between the
// app's request and Android's runtime permission dialog.
package com.hjq.permissions

import android.app.Activity

interface IPermissionInterceptor {

    /** Asks Android for [permissions]; the result reaches [callback]. */
    fun launchPermissionRequest(activity: Activity, permissions: List<String>, callback: OnPermissionCallback?) {
        XXPermissions.requestFromSystem(activity, permissions, callback, this)
    }

    /** Some of the permissions were refused. */
    fun deniedPermissionRequest(
        activity: Activity, denied: List<String>, doNotAskAgain: Boolean, callback: OnPermissionCallback?
    ) {
        callback?.onDenied(denied.toMutableList(), doNotAskAgain)
    }
}
