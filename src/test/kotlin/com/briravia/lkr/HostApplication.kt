/*
 * Prepares a test application before the real start runs. It writes ARouter's route cache, resets
 * library statics left over from the previous test, spaces Robolectric's frames a vsync apart and
 * points MMKV's host settings at one shared replacement server. All of this runs before
 * super.onCreate().
 */
package com.briravia.lkr

import android.content.Context
import com.briravia.lkr.server.ReplacementServer
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowChoreographer

/**
 * The host's part of the start (robolectric.properties names this class): on a device ARouter
 * finds its route classes by scanning the dex files and the host setting points the app at its
 * server. Here the route cache is seeded and the setting points at the replacement server on
 * 127.0.0.1; then the real application starts.
 */
class HostApplication : LkrApplication() {

    override fun onCreate() {
        val info = packageManager.getPackageInfo(packageName, 0)
        // Six names, three per module; only classes that load in this build are kept, so a group
        // that is absent leaves no entry in the cache.
        val routes = listOf("app", "arouterapi").flatMap { module ->
            listOf("Root", "Providers", "Interceptors").map { "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$module" }
        }.filter { runCatching { Class.forName(it) }.isSuccess }
        // The stored version name and code come from the installed package; commit writes
        // synchronously, so the values are saved before the real start runs.
        getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routes.toSet())
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        // Robolectric starts a new application for every test in one process: the libraries that
        // keep their start in statics start again with it, as on a fresh process.
        stopKoin()
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            // hasInit is a private static field, reached by reflection and set to false on both
            // classes so that the next init runs again.
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // Frames come one vsync (16 ms) apart, as on a device: the Smelt tab's backdrop animates
        // for ever, and frames at no interval would keep the main looper from ever going idle.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        MMKV.initialize(this)
        MMKV.defaultMMKV().putString("prodDomain", server.url)
        MMKV.defaultMMKV().putString("prodUploadDomain", server.url)
        super.onCreate()
    }

    /**
     * by lazy starts the server on first use, which is the server.url read in onCreate, and keeps
     * the same instance for every later test in the same JVM.
     */
    companion object {
        /** One replacement server per test JVM (surefire starts one JVM per test class). */
        val server: ReplacementServer by lazy { ReplacementServer().apply { start() } }
    }
}
