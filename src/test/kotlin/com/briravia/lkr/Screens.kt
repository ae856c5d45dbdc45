package com.briravia.lkr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs the main looper for [ms] of simulated time, as a user waiting would see it; at least one
 * frame's time (frames come a vsync apart, see HostApplication), so layout and drawing happen.
 */
fun idle(ms: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(ms, 16)))
}

/** Runs the main looper until [cond] holds, for at most [ms] of real time: the requests run on OkHttp threads. */
fun waitFor(what: String, ms: Long = 8000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        idle(50)
        if (runCatching(cond).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** Draws the activity's window into target/screens/[name].png. */
fun screenshot(activity: Activity, name: String) {
    idle()
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val dir = File(System.getProperty("screenshot.dir", "target/screens")).apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Logs user 1 in, as the login screen leaves it: the user row in the Room table. */
fun logInUserOne() = runBlocking { getUserDao().insertUsers(UserDbBo().apply { userId = "1"; token = "seed-token-1" }) }

/** A saved state as the system hands it back after the process is gone: written to a Parcel and read again. */
fun Bundle.parceled(): Bundle {
    val parcel = Parcel.obtain().apply { writeBundle(this@parceled); setDataPosition(0) }
    return parcel.readBundle(HostApplication::class.java.classLoader)!!.also { parcel.recycle() }
}
