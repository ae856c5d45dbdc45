package com.briravia.lkr

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.fragment.home.HomeFragment
import com.tencent.mmkv.MMKV
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.zenderix.community.fragment.home.PostChannelFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app shell's jobs (shared/JOBS.md A2, A4-A10), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = HostApplication.server.state

    /** Runs the main looper until [cond] holds: the requests run on OkHttp threads. */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            idle(50)
            if (runCatching(cond).getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun login() = runBlocking { getUserDao().insertUsers(UserDbBo().apply { userId = "1"; token = "seed-token-1" }) }

    private fun main(tab: String? = null): MainActivity {
        MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
        val intent = Intent(app, MainActivity::class.java).apply { tab?.let { putExtra(MainActivity.TAB, it) } }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }
    }

    /** MainActivity on its Home tab, with the channel pager built from the server's channels. */
    private fun home(): HomeFragment {
        val home = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor("the channel tabs") { home.binding.tabHomeChannel.tabCount == 4 }
        return home
    }

    @Test
    fun A5_homeShowsOneCommunityPageForEachChannel() {
        val home = home()
        assertEquals(listOf("推荐", "英雄联盟", "DOTA2"), (0..2).map { home.binding.tabHomeChannel.getTitleView(it).text.toString() })
        // The second tab is preselected once the channels are in.
        assertEquals(1, home.binding.vpHomeChannel.currentItem)
        assertEquals(4, home.binding.vpHomeChannel.adapter!!.count)
        waitFor("the channel pages") { home.childFragmentManager.fragments.filterIsInstance<PostChannelFragment>().size == 4 }
    }
}
