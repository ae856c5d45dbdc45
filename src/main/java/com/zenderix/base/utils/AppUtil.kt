/*
 * Groups app-level helpers: screen width, app label, package version code and name, sizing and
 * emptying the files directory, and starting activities to install an APK or open a URL. Methods
 * without a Context parameter get one from AppManager, which must be ready before they run.
 */
package com.zenderix.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.orhanobut.logger.Logger
import java.io.File

object AppUtil {

    @JvmStatic
    fun getScreenWidth(): Int {
        return getScreenWidth(AppManager.getAppContext())
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }


    suspend fun clearFilesDir() {
        // Deletes only direct children; File.delete fails on a directory that still has contents,
        // so such subdirectories stay.
        for (file in AppManager.getContext().filesDir.listFiles()) {
            file.delete()
        }
    }

    fun getAppName(context: Context): String? {
        return runCatching {
            val applicationInfo: ApplicationInfo = context.applicationInfo
            context.packageManager.getApplicationLabel(applicationInfo).toString()
        }.onFailure { e -> Logger.e(e.message ?: "") }.getOrNull()
    }

    fun getCacheSize(): Long {
        // Measured on filesDir, the same directory clearFilesDir empties.
        return FileUtil.getDirSize(AppManager.getContext().filesDir)
    }

    fun getVersionCode(context: Context, packageName: String? = null): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // longVersionCode holds versionCodeMajor in its upper 32 bits, so toInt keeps just the
            // versionCode part, matching the pre-P branch.
            context.getPackageManager().getPackageInfo(packageName ?: context.packageName, 0).longVersionCode.toInt()
        } else {
            context.getPackageManager().getPackageInfo(packageName ?: context.packageName, 0).versionCode
        }
    }

    fun getVersionName(context: Context, packageName: String? = null): String {
        return context.getPackageManager().getPackageInfo(packageName ?: context.packageName, 0).versionName ?: ""
    }

    fun installApk(context: Context, apkPath: String){
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(apkPath)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if(Build.VERSION.SDK_INT >= 24){
            val uri = FileProvider.getUriForFile(context, context.applicationInfo?.packageName+".sl.fileprovider", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }else{
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Any failure, such as no app handling the URI, is caught and dropped, so the call
            // returns quietly.
            AppManager.getContext().startActivity(intent)
        } catch (e: Exception) {

        }
    }

}
