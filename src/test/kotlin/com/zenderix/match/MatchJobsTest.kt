package com.zenderix.match

import android.app.Application
import android.content.Intent
import com.briravia.lkr.activity.MainActivity
import com.tencent.mmkv.MMKV
import com.zenderix.match.fragment.GroupedListAdapter
import com.zenderix.match.fragment.MatchGameFragment
import com.zenderix.match.fragment.MatchGameLeagueFragment
import com.zenderix.match.fragment.MatchMainFragment
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.idle
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.activity.ProxyMemberActivity
import com.briravia.lkr.module_data.activity.TeamDataActivity
import com.briravia.lkr.server.has
import com.zenderix.bridge.router.launch.DataLaunch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match and data jobs (shared/JOBS.md F1-F10), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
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

    /** MainActivity on its Match tab. */
    private fun matchTab(): MatchMainFragment {
        MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.TAB, "match")).setup().get()
        idle()
        return main.supportFragmentManager.fragments.filterIsInstance<MatchMainFragment>().single()
    }

    @Test
    fun F1_matchTabShowsGameTabsLeaguesAndTheSchedule() {
        val tab = matchTab()
        waitFor("the game tabs") { tab.binding.firstLevelTabs.childCount == 3 }
        val games = tab.childFragmentManager.fragments.filterIsInstance<MatchGameFragment>()
        val lol = games.first { it.gameType == "lol" }
        waitFor("the league tabs") { lol.binding.tlSecondLevelTab.childCount == 1 }
        val league = lol.childFragmentManager.fragments.filterIsInstance<MatchGameLeagueFragment>().single()
        val adapter = league.binding.rvMatchs.adapter as GroupedListAdapter
        waitFor("the schedule") { adapter.groups?.size == 2 }
        assertEquals("2024-05-01", adapter.groups!![0].date)
    }

    @Test
    fun F9_teamPageShowsTheTeamAndFollowsIt() {
        login()
        DataLaunch.openTeamDetail("1", "lol")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TeamDataActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(TeamDataActivity::class.java, intent).setup().get()
        waitFor("the team head") { page.binding.tvTeamName.text.toString() == "雷霆战队" }
        assertEquals("雷霆俱乐部", page.binding.tvLocation.text.toString())
        page.binding.tvFav.performClick()
        waitFor("the follow") { state.has("follow:team", 1, 1) }
    }

    @Test
    fun F10_playerLinkGoesThroughTheProxyToThePlayerPageWhichFollows() {
        login()
        DataLaunch.openPlayerDetail("1", "lol")
        val proxy = Robolectric.buildActivity(ProxyMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(proxy.isFinishing)
        val intent = shadowOf(proxy).nextStartedActivity
        assertEquals(MemberDataActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(MemberDataActivity::class.java, intent).setup().get()
        waitFor("the player") { page.binding.layoutTitle.tvMemberName.text.toString() == "阿龙" }
        assertEquals("打野", page.binding.layoutTitle.tvPos.text.toString())
        page.binding.tvFav.performClick()
        waitFor("the follow") { state.has("follow:player", 1, 1) }
    }
}
