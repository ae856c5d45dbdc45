/*
 * Checks and requests runtime permissions through XXPermissions, optionally preceded by a
 * PermiPopupView that explains the request. checkPermission decides whether anything is needed.
 * When permissions are missing, it either requests them directly or shows the popup, whose confirm
 * button reaches the same requestPermission call through PopConfirmListener. Results arrive in
 * RequestPermissionCallback, which calls onPermissionGranted only when every permission was
 * granted. Otherwise it shows a toast, and it opens the app's permission settings when a denial is
 * permanent and the caller allowed that. The permission arrays are mutable state shared on this
 * object.
 */
package com.zenderix.base.permi

import android.app.Activity
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenderix.base.R
import com.zenderix.base.impl.OnConfirmListener
import com.zenderix.base.impl.OnPermissionListener
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.showShortResToast
import com.lxj.xpopup.XPopup

/**
 * 权限set
 */
object PermissionHelper {

    var storagePermissions = arrayOf(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.READ_EXTERNAL_STORAGE
    )

    /**
     * checkPermission overwrites this array on Android 10 (API 29) and later, so the value that
     * later code sees depends on whether checkPermission has already run.
     */
    var requiredPermissions = arrayOf(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.RECORD_AUDIO
    )

    /**
     * 权限申请
     */
    fun requestPermission(
        activity: Activity,
        showSettingWhenNever: Boolean,
        callback: OnPermissionListener,
        permissions: Array<String>
    ) {
        // 申请权限
        XXPermissions.with(activity)
            .permission(permissions)
            .request(RequestPermissionCallback(callback, showSettingWhenNever, activity))
    }

    /**
     * 权限申请弹窗
     */
    fun requestPermissionPop(
        activity: Activity,
        showSettingWhenNever: Boolean,
        style: Int,
        callback: OnPermissionListener,
        permissions: Array<String>
    ) {
        // Nothing is requested until the user confirms in the popup; the permissions go along
        // inside PopConfirmListener.
        val permiPopupView = PermiPopupView(activity, style)
        permiPopupView.setOnConfirmListener(
            PopConfirmListener(activity, showSettingWhenNever, callback,permissions))
        XPopup.Builder(activity)
            .navigationBarColor(ResourceUtil.getColor(R.color.c_white))
            .asCustom(permiPopupView)
            .show()
    }

    /**
     * 权限检查
     */
    fun checkPermission(activity: Activity, isShowPop: Boolean, callback: OnPermissionListener) {
        // On Q and above, the storage pair is replaced by all-files access plus audio, and the
        // replacement persists for every later caller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requiredPermissions = arrayOf(
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.RECORD_AUDIO
            )
        }
        // 是否已授予所需权限
        val hasPermission = XXPermissions.isGranted(activity, requiredPermissions)
        // When everything is already granted, the callback runs synchronously here; otherwise it
        // runs only after the user answers the system prompt.
        if (hasPermission) {
            callback.onPermissionGranted()
        } else {
            if (isShowPop) {
                // Style 1002 selects the storage texts in PermiPopupView, and showSettingWhenNever
                // is set to true on both paths.
                requestPermissionPop(activity, true,1002, callback,requiredPermissions)
            } else {
                requestPermission(
                    activity,
                    true,
                    callback,
                    requiredPermissions
                )
            }
        }
    }

    /**
     * Request permission callback
     */
    class RequestPermissionCallback(
        private val listener: OnPermissionListener,
        private val showSettingWhenNever: Boolean,
        private val activity: Activity
    ) : OnPermissionCallback {
        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
            // A partial grant (all false) shows a toast and skips the listener, so the listener
            // hears only about full success.
            if (all) {
                listener.onPermissionGranted()
            } else {
                showShortResToast(R.string.permission_failed01)
            }
        }

        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
            // A permanent denial without showSettingWhenNever shows nothing at all, and the
            // listener is not told in any denial case.
            if (never) {
                if (showSettingWhenNever) {
                    showShortResToast(R.string.permission_failed02)
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(activity, permissions)
                }
            }else {
                showShortResToast(R.string.permission_failed03)
            }


        }
    }


    /**
     * Pop confirm listener
     */
    class PopConfirmListener(
        private val activity: Activity,
        private val showSettingWhenNever: Boolean,
        private val listener: OnPermissionListener,
        private val permissions: Array<String>
    ) : OnConfirmListener {
        override fun onConfirm() {
            requestPermission(activity, showSettingWhenNever, listener,permissions)
        }

        /**
         * Cancel neither requests permissions nor notifies the listener; the popup has already
         * dismissed itself.
         */
        override fun onCancel() {

        }
    }
}
