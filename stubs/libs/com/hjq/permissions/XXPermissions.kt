// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the members the app
// calls, handing on to Android's runtime permissions (ContextCompat / ActivityResultRegistry).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {

    private val permissions = mutableListOf<String>()
    private var interceptor: IPermissionInterceptor = object : IPermissionInterceptor {}

    fun permission(vararg names: String) = apply { permissions.addAll(names) }

    fun interceptor(interceptor: IPermissionInterceptor) = apply { this.interceptor = interceptor }

    fun request(callback: OnPermissionCallback?) {
        val denied = permissions.filterNot { isGranted(context, it) }
        val activity = findActivity(context)
        when {
            denied.isEmpty() -> callback?.onGranted(permissions.toMutableList(), true)
            activity == null -> callback?.onDenied(denied.toMutableList(), false)
            else -> interceptor.launchPermissionRequest(activity, permissions.toList(), callback)
        }
    }

    companion object {
        private val requestCount = AtomicInteger()

        fun with(context: Context) = XXPermissions(context)

        fun with(fragment: Fragment) = XXPermissions(fragment.requireActivity())

        /**
         * Each name goes to ContextCompat as it stands, so a permission newer than the device,
         * such as READ_MEDIA_IMAGES before Android 13, counts as not granted; XXPermissions checks
         * an older equivalent there instead.
         */
        fun isGranted(context: Context, vararg names: String) = names.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

        /** Shows Android's dialog for the permissions not yet granted and reports the outcome. */
        fun requestFromSystem(
            activity: Activity, permissions: List<String>, callback: OnPermissionCallback?,
            interceptor: IPermissionInterceptor
        ) {
            val registry = (activity as? ComponentActivity)?.activityResultRegistry
            if (registry == null) {
                interceptor.deniedPermissionRequest(activity, permissions, false, callback)
                return
            }
            val key = "XXPermissions#" + requestCount.incrementAndGet()
            var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
            launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                val granted = permissions.filter { result[it] ?: isGranted(activity, it) }
                val denied = permissions - granted.toSet()
                if (granted.isNotEmpty()) callback?.onGranted(granted.toMutableList(), denied.isEmpty())
                if (denied.isNotEmpty()) {
                    val never = denied.any { !activity.shouldShowRequestPermissionRationale(it) }
                    interceptor.deniedPermissionRequest(activity, denied, never, callback)
                }
            }
            launcher.launch(permissions.toTypedArray())
        }

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
