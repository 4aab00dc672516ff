// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the result callback.
package com.hjq.permissions

fun interface OnPermissionCallback {

    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
