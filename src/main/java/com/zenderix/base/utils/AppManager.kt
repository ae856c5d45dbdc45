/*
 * init must run first, since every accessor reads the lateinit application and throws before it is
 * set. init registers lifecycle callbacks that keep a list of weak activity references in resume
 * order. currentActivity, findActivity and the finish and restart helpers all read that list. The
 * weak references let a destroyed activity be collected even if its callback never removes it.
 */
package com.zenderix.base.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import java.io.File
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/**
 * Holds the Application and tracks the started activities, newest last.
 */
object AppManager {

    private lateinit var application: Application

    /**
     * Ordered from oldest to newest resume; cleared entries are pruned on every resume and
     * destroy.
     */
    private val activities = ArrayList<WeakReference<Activity>>()

    val context: Context
        /**
         * Renamed for Java so it does not clash with getContext below.
         */
        @JvmName("contextValue") get() = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun init(app: Application) {
        application = app
        // Drops references left from an earlier init so the list starts fresh.
        activities.clear()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Added at creation so an activity is tracked before its first resume; the resume
                // callback then removes this entry and appends a new one, so no duplicate remains.
                activities.add(WeakReference(activity))
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                // the resumed activity moves to the top
                activities.removeAll { it.get() == null || it.get() === activity }
                activities.add(WeakReference(activity))
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                activities.removeAll { it.get() == null || it.get() === activity }
            }
        })
    }

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun getAppContext(): Context = application.applicationContext

    @JvmStatic
    fun currentActivity(): Activity? = activities.lastOrNull { it.get()?.isFinishing == false }?.get()

    @JvmStatic
    fun topActivity(): Activity? = currentActivity()

    /** The top activity, else the Application. */
    @JvmStatic
    fun currentContext(): Context? = currentActivity() ?: application

    @JvmStatic
    fun <T : Activity> findActivity(clazz: Class<T>): T? =
        activities.mapNotNull { it.get() }.lastOrNull { clazz.isInstance(it) && !it.isFinishing }?.let { clazz.cast(it) }

    @JvmStatic
    fun finishAll() {
        activities.mapNotNull { it.get() }.forEach { it.finish() }
        // Empties the list at once rather than waiting for each destroy callback.
        activities.clear()
    }

    @JvmStatic
    fun exitApp() {
        finishAll()
        exitProcess(0)
    }

    /** Finishes every activity and starts the launcher screen again. */
    @JvmStatic
    fun restartApp() {
        // With no launch intent for the package, nothing happens.
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName) ?: return
        // NEW_TASK is needed to start from the Application context, and CLEAR_TASK drops the old
        // task's activities.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finishAll()
        application.startActivity(intent)
    }

    /** Where downloaded images are saved: the app's own pictures folder. */
    @JvmStatic
    fun getImageSavePath(): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // internal files/images folder is used.
        val dir = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(application.filesDir, "images")
        return dir.absolutePath
    }
}
