// Stand-in for XXPermissions (com.github.getActivity:XXPermissions), which no registry serves.
// Asks through Android's own permission API (the activity's result registry). All-files access
// (MANAGE_EXTERNAL_STORAGE) is its settings page on Android 11 and later, and the two storage
// permissions before that.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permissions: Array<String>): XXPermissions = apply { this.permissions.addAll(permissions) }

    fun request(callback: OnPermissionCallback) {
        val activity = findActivity(context)
        val asked = permissions.flatMap {
            if (it == Permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                listOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
            else listOf(it)
        }.filter { it != Permission.MANAGE_EXTERNAL_STORAGE && !isGranted(context, it) }.distinct()
        val askAllFiles = Permission.MANAGE_EXTERNAL_STORAGE in permissions && !isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)
        if (activity !is ComponentActivity || (asked.isEmpty() && !askAllFiles)) {
            // With no ComponentActivity the result is reported at once, before the user answers;
            // XXPermissions waits for the answer.
            if (asked.isNotEmpty() && activity != null) ActivityCompat.requestPermissions(activity, asked.toTypedArray(), 0)
            report(activity, callback)
            return
        }
        val registry = activity.activityResultRegistry
        val askAllFilesThenReport = {
            if (askAllFiles && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Intent>
                launcher = registry.register("XXPermissions#${keys.incrementAndGet()}", ActivityResultContracts.StartActivityForResult()) {
                    launcher.unregister()
                    report(activity, callback)
                }
                launcher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)))
            } else {
                report(activity, callback)
            }
        }
        if (asked.isEmpty()) {
            askAllFilesThenReport()
            return
        }
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = registry.register("XXPermissions#${keys.incrementAndGet()}", ActivityResultContracts.RequestMultiplePermissions()) {
            launcher.unregister()
            askAllFilesThenReport()
        }
        launcher.launch(asked.toTypedArray())
    }

    private fun report(activity: Activity?, callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(context, it) }
        val denied = permissions - granted.toSet()
        if (granted.isNotEmpty()) callback.onGranted(granted.toMutableList(), denied.isEmpty())
        if (denied.isNotEmpty()) {
            val never = activity != null && denied.any {
                it != Permission.MANAGE_EXTERNAL_STORAGE && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
            callback.onDenied(denied.toMutableList(), never)
        }
    }

    companion object {
        private val keys = AtomicInteger()

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<String>): Boolean = permissions.all { isGranted(context, it) }

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = when {
            permission == Permission.MANAGE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                Environment.isExternalStorageManager()
            permission == Permission.MANAGE_EXTERNAL_STORAGE ->
                isGranted(context, arrayOf(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE))
            else -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        /** Opens the app's page in the system settings, where denied permissions can be granted. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            // The permissions list is ignored here, so this always opens the app's details page;
            // XXPermissions picks the settings page that matches the permissions.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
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
