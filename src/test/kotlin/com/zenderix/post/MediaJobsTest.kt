/*
 * Opens the album proxy and the video player with real intents under Robolectric and checks what
 * each one hands on. The album test plays both sides of a startActivityForResult round trip: it
 * reads the request the proxy made, builds the selector from it, then feeds the proxy a result as
 * the selector would. The player test goes through VideoLaunch and reads the player's state right
 * after setup.
 */
package com.zenderix.post

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.briravia.richedit.ProxyAlbumLibActivity
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.zenderix.album.core.ui.ImageSelectActivity
import com.zenderix.bridge.bo.MediaScheme
import com.zenderix.bridge.router.launch.VideoLaunch
import com.zenderix.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The album (D7) and the video player (D8), reached as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun D7_albumProxyOpensTheSelectorAndHandsBackThePickedPaths() {
        // Asks for images with a count of 3; the test checks only the paths that come back.
        val intent = Intent(app, ProxyAlbumLibActivity::class.java).putExtra("image", true).putExtra("count", 3)
        val proxy = Robolectric.buildActivity(ProxyAlbumLibActivity::class.java, intent).setup().get()
        val selector = shadowOf(proxy).nextStartedActivityForResult
        assertEquals(ImageSelectActivity::class.java.name, selector.intent.component?.className)
        // Built only so the selector can start from the proxy's own request; its result is
        // injected on the next line rather than produced by it.
        Robolectric.buildActivity(ImageSelectActivity::class.java, selector.intent).setup()
        // The picked paths go in under select_result as a string ArrayList.
        shadowOf(proxy).receiveResult(selector.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("select_result", arrayListOf("/sdcard/a.jpg", "/sdcard/b.jpg")))
        assertTrue(proxy.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(proxy).resultCode)
        // The proxy returns the paths under the key paths as a String array, so they are converted
        // to a list before comparing, with their order kept.
        assertEquals(listOf("/sdcard/a.jpg", "/sdcard/b.jpg"), shadowOf(proxy).resultIntent.getStringArrayExtra("paths")!!.toList())
    }

    @Test
    fun D8_videoLaunchOpensThePlayerWhichPlaysHostAndPath() {
        VideoLaunch.openVideoPlayer(MediaScheme().apply { host = "https://media.example/"; urlPath = "v/1.mp4"; mediaName = "集锦" })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val view = player.binding.detailPlayer
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, view.currentState)
        // The played url is host followed by urlPath, joined with no added separator because the
        // host already ends in a slash.
        assertEquals("https://media.example/v/1.mp4", view.originUrl)
    }
}
