/*
 * Checks the match detail page, its tabs, and the data screens for leagues, teams and players,
 * starting them through the app's own launchers. The server state in HostApplication serves as
 * both input and output: tests change rows before opening a page and read rows after an action.
 * Because answers arrive on OkHttp threads, each step polls with waitFor() instead of asserting at
 * once. Two tests keep the ActivityController, save its state, pass the Bundle through a Parcel
 * and rebuild the activity, which checks that fragments restored by the system still show their
 * data.
 */
package com.zenderix.match

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zenderix.base.adapter.FragVpAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.logInUserOne
import com.briravia.lkr.parceled
import com.briravia.lkr.module_data.activity.MainDataActivity
import com.briravia.lkr.module_data.R as DR
import com.briravia.lkr.module_data.activity.MemberDataActivity
import com.briravia.lkr.module_data.activity.ProxyMemberActivity
import com.briravia.lkr.module_data.activity.TeamDataActivity
import com.briravia.lkr.module_data.fragment.DataLeagueFragment
import com.briravia.lkr.module_data.fragment.DataLeagueRankTypeFragment
import com.briravia.lkr.module_data.fragment.DataTeamDataFragment
import com.briravia.lkr.module_data.fragment.DataTeamInfoFragment
import com.briravia.lkr.module_data.fragment.DataTeamMemberTransFragment
import com.briravia.lkr.module_data.fragment.DataTeamMemberFragment
import com.briravia.lkr.module_data.fragment.LeagueSeasonPop
import com.briravia.lkr.server.Json
import com.briravia.lkr.server.has
import com.briravia.lkr.server.int
import com.briravia.lkr.server.text
import com.briravia.lkr.waitFor
import com.zenderix.bridge.router.launch.DataLaunch
import com.zenderix.match.activity.MatchDetailActivity
import com.zenderix.match.databinding.MtWagerPopBinding
import com.zenderix.match.fragment.DataRoundFragment
import com.zenderix.match.fragment.MatchDetailAnaFragment
import com.zenderix.match.fragment.MatchDetailDataFragment
import com.zenderix.match.fragment.MatchDetailDiscussFragment
import com.zenderix.match.fragment.MatchDetailGuessFragment
import com.zenderix.match.fragment.MatchDetailSituationFragment
import com.zenderix.match.fragment.SituationRoundFragment
import com.zenderix.match.view.WagerPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The match and data jobs (shared/JOBS.md F2-F10; F1 is in MatchScheduleTest), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class MatchJobsTest {
    /**
     * Intents started through the launchers come from the application context and are read from
     * its shadow.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use reads the server's current state object.
     */
    private val state get() = HostApplication.server.state

    @Test
    fun F2_matchDetailShowsTheHeaderTheLiveAnimationAndTheTabs() {
        // Match 2 is expected to be in progress. The page has five tabs in its pager, and pressing
        // back while the live animation is shown brings the match view back without finishing the
        // page.
        val page = openMatch("2", "lol")
        val header = page.binding.layoutHeader
        waitFor("the header") { header.tvHostName.text.toString() == "星辰战队" }
        assertEquals("雷霆战队", header.tvGuestName.text.toString())
        assertEquals("进行中", header.tvMatchStatus.text.toString())
        assertEquals(5, page.binding.vpDetailPager.adapter?.count)
        header.tvPlayAnim.performClick()
        assertEquals(View.VISIBLE, header.wvAnim.visibility)
        assertEquals(View.GONE, header.llMatchView.visibility)
        page.onBackPressed()
        assertEquals(View.VISIBLE, header.llMatchView.visibility)
        assertTrue(!page.isFinishing)
    }

    @Test
    fun F3_analysisComparesTheTeams() {
        val page = openMatch("1", "lol")
        // Tab fragments are attached after the page's data arrives, so the test first waits until
        // one exists. fragment() would throw before that.
        waitFor("the analysis tab") { page.supportFragmentManager.fragments.any { it is MatchDetailAnaFragment } }
        val ana = page.fragment<MatchDetailAnaFragment>()
        waitFor("the team compare") { ana.binding.flTeamCompare.texts().contains("胜局") }
        assertEquals(View.VISIBLE, ana.binding.flTeamCompare.visibility)
    }

    @Test
    fun F4_perGameDataShowsEachGame() {
        val page = openMatch("1", "lol")
        waitFor("the tabs") { page.binding.vpDetailPager.adapter != null }
        // Tab 1 is the per-game data tab. Its game tabs must read exactly three games, in order,
        // before the last game's time row is looked for.
        page.binding.tlTab.getChildAt(1).performClick()
        val data = page.fragment<MatchDetailDataFragment>()
        waitFor("the game tabs") { data.binding.flRound.findViewById<ViewGroup>(R.id.llRoundTab).texts() == listOf("第1局", "第2局", "第3局") }
        waitFor("the last game's data") { data.binding.flRound.texts().contains("本局用时 30:00") }
    }

    @Test
    fun F5_liveSituationShowsTheRounds() {
        // The controller is kept so the same activity can be saved and destroyed later in this
        // test.
        val controller = matchController("2", "lol")
        val page = controller.get()
        waitFor("the tabs") { page.binding.vpDetailPager.adapter != null }
        page.binding.tlTab.getChildAt(2).performClick()
        val live = page.fragment<MatchDetailSituationFragment>()
        waitFor("the rounds") { live.binding.flRound.findViewById<ViewGroup>(R.id.llRoundTab).texts() == listOf("第1局", "第2局") }
        // Of the two round pages, the pager starts on index 1, which is the second round.
        assertEquals(1, live.binding.flRound.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpRoundDetail).currentItem)
        // The rounds are fetched again a second later, and each round's header shows its new score.
        state.get("matches", 2).apply { addProperty("hostScore", 2); addProperty("guestScore", 0) }
        // The second round's fragment is looked up on every call, because the adapter may rebuild
        // its pages after a refresh.
        val second = { (live.binding.flRound.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpRoundDetail).adapter as FragVpAdapter).getFragment(1) as SituationRoundFragment }
        waitFor("the new score") { second().binding.layoutHeader.hostScore.text.toString() == "1" }
        // After the process is gone the system builds the page again from its saved state, with the
        // round pages of the live tab and of the data tab once opened; the live ones still show
        // their teams and round.
        page.binding.tlTab.getChildAt(1).performClick()
        // Opening the data tab before saving makes sure the saved state also holds
        // DataRoundFragment pages.
        waitFor("the data tab's rounds") { page.fragment<MatchDetailDataFragment>().child<DataRoundFragment>().isNotEmpty() }
        // saveInstanceState runs before pause, stop and destroy. parceled() then sends the Bundle
        // through a Parcel, as after process death. The rebuilt activity reuses the first page's
        // intent.
        val saved = Bundle().also { controller.saveInstanceState(it).pause().stop().destroy() }
        val again = Robolectric.buildActivity(MatchDetailActivity::class.java, controller.intent).setup(saved.parceled()).get()
        // Collects the SituationRoundFragment children of every top-level fragment, whichever tab
        // they came back under.
        val rounds = { again.supportFragmentManager.fragments.flatMap { it.child<SituationRoundFragment>() } }
        waitFor("the rebuilt rounds") { rounds().isNotEmpty() && rounds().all { it.requireView().texts().containsAll(listOf("星辰战队", "雷霆战队", "本局用时 30:00")) } }
    }

    /**
     * The start time is set to the next day at 19:00 so the match is still open for bets, and the
     * deadline line must repeat that string. GUESS_TAB makes the page open on pager item 3.
     */
    @Test
    fun F6_predictionsTakeABet() {
        logInUserOne()
        val start = "${java.time.LocalDate.now().plusDays(1)} 19:00:00"
        state.get("matches", 3).addProperty("startTime", start)
        val page = openMatch("3", "dota", "GUESS_TAB")
        waitFor("the tabs") { page.binding.vpDetailPager.adapter != null }
        assertEquals(3, page.binding.vpDetailPager.currentItem)
        val guess = page.fragment<MatchDetailGuessFragment>()
        waitFor("the forecast") { guess.binding.llGuess.texts().contains("比赛胜负") }
        assertTrue(guess.binding.llGuess.texts().contains("本场预测${start}截止"))
        // The first option row of the first forecast block opens the wager popup, whose balance
        // reads 500.
        val row = guess.binding.llGuess.getChildAt(0).findViewById<ViewGroup>(R.id.llGuess).getChildAt(0)
        row.performClick()
        val wager = MtWagerPopBinding.bind(page.popup<WagerPop>().popupImplView)
        assertEquals("500", wager.tvRock.text.toString())
        // A cleared stake counts as 0 when a side is picked.
        wager.etCost.setText("")
        wager.flSupportHost.performClick()
        wager.tvPlus.performClick(); wager.tvPlus.performClick()
        assertEquals("20", wager.etCost.text.toString())
        wager.tvSubmit.performClick()
        waitFor("the bet") { state.table("bets").any { it.int("matchId") == 3 && it.int("userId") == 1 && it.int("betValue") == 20 && it.int("betTarget") == 3 } }
        assertEquals(480, state.find("users", 1)!!.int("ore"))
        waitFor("the stake shown") { row.texts().contains("20") }
    }

    @Test
    fun F7_discussionListsTheLeaguePostsAndOpensOne() {
        val page = openMatch("1", "lol")
        waitFor("the tabs") { page.binding.vpDetailPager.adapter != null }
        // Tab 4 is the discussion tab. Its list must show both league posts, and the first row
        // opens post 5 with the tab's from label.
        page.binding.tlTab.getChildAt(4).performClick()
        val discuss = page.fragment<MatchDetailDiscussFragment>()
        val list = discuss.binding.root.findViewById<RecyclerView>(R.id.rvItem)
        waitFor("the posts") { list.texts().containsAll(listOf("决赛观赛指南", "总决赛冠军预测")) }
        list.getChildAt(0).performClick()
        val post = shadowOf(app).nextStartedActivity
        assertEquals(5, post.getIntExtra("postId", 0))
        assertEquals("竞猜讨论", post.getStringExtra("from"))
    }

    @Test
    fun F8_dataHomeShowsRankingsAndPicksASeason() {
        // The summer season is inserted only if missing, so running against a state that already
        // has it adds no second copy.
        if (state.table("leagues").none { it.text("name") == "英雄联盟夏季赛" })
            state.insert("leagues", Json.obj("name" to "英雄联盟夏季赛", "icon" to "", "game" to "lol", "channelId" to 2))
        val (main, tab) = matchTab()
        // The match tab's first-level tabs must reach three, one per game, before the data button
        // is used.
        waitFor("the game tabs") { tab.binding.firstLevelTabs.childCount == 3 }
        tab.binding.ivData.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainDataActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(MainDataActivity::class.java, intent).setup().get()
        // Game pages are attached once the game types load, so the test waits for the lol page
        // before picking it with single().
        waitFor("the game pages") { home.supportFragmentManager.fragments.any { it is DataLeagueFragment && it.gameType == "lol" } }
        assertEquals(listOf("lol", "dota", "csgo"), home.gameTypes.map { it.code })
        val lol = home.supportFragmentManager.fragments.filterIsInstance<DataLeagueFragment>().single { it.gameType == "lol" }
        waitFor("the season") { lol.binding.tvLeagueSeason.text.toString() == "英雄联盟春季赛" }
        // Of the rank pages, only the team one that is not detached is used. single() fails if the
        // pager holds none or several.
        fun teamRanks() = lol.child<DataLeagueRankTypeFragment>().single { it.rankType == "team" && !it.isDetached }.binding.rvRight
        // Each row becomes a pair of name and value. The ranking by wins is expected as one team
        // with 1 followed by one with 0.
        fun ranked() = (0 until teamRanks().childCount).map { teamRanks().getChildAt(it) }
            .map { row -> listOf(DR.id.tvRankName, DR.id.tvRankValue).map { row.findViewById<TextView>(it).text.toString() } }
        waitFor("the team ranking by wins") { ranked() == listOf(listOf("雷霆战队", "1"), listOf("星辰战队", "0")) }

        lol.binding.tvLeagueSeason.performClick()
        val seasons = home.popup<LeagueSeasonPop>().findViewById<RecyclerView>(R.id.rvSeason)
        waitFor("the seasons") { seasons.texts() == listOf("英雄联盟春季赛", "英雄联盟夏季赛") }
        seasons.getChildAt(1).performClick()
        assertEquals("英雄联盟夏季赛", lol.binding.tvLeagueSeason.text.toString())
        // In the newly picked season, both teams' values must read 0.
        waitFor("the new season's ranking") { ranked().map { it[1] } == listOf("0", "0") }
    }

    @Test
    fun F9_teamPageShowsTheTeamItsDataMembersAndInfoAndFollowsIt() {
        logInUserOne()
        // The launcher starts the team page from the application context. The page head must show
        // the team's name and club.
        DataLaunch.openTeamDetail("1", "lol")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TeamDataActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(TeamDataActivity::class.java, intent).setup().get()
        waitFor("the team head") { page.binding.tvTeamName.text.toString() == "雷霆战队" }
        assertEquals("雷霆俱乐部", page.binding.tvLocation.text.toString())
        // Each tab's page loads when it is first shown.
        listOf(DataTeamDataFragment::class.java to "比赛场次", DataTeamMemberFragment::class.java to "阿龙", DataTeamInfoFragment::class.java to "雷霆俱乐部")
            .forEachIndexed { tab, (type, row) ->
                page.binding.tlDataTypeTab.getChildAt(tab).performClick()
                // single(type::isInstance) needs exactly one fragment of the tab's class, and its
                // view must contain that tab's row text.
                waitFor("the row $row") { row in page.supportFragmentManager.fragments.single(type::isInstance).requireView().texts() }
            }
        page.binding.tvFav.performClick()
        // Following is checked twice: first the server's follow:team pair for user 1 and team 1,
        // then the button label.
        waitFor("the follow") { state.has("follow:team", 1, 1) }
        waitFor("the button") { page.binding.tvFav.text.toString() == "已关注" }
    }

    @Test
    fun F10_playerLinkGoesThroughTheProxyToThePlayerPageWhichFollows() {
        logInUserOne()
        DataLaunch.openPlayerDetail("1", "lol")
        // The proxy screen finishes itself during setup and starts the player page. That intent is
        // read from the proxy's own shadow.
        val proxy = Robolectric.buildActivity(ProxyMemberActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(proxy.isFinishing)
        val intent = shadowOf(proxy).nextStartedActivity
        assertEquals(MemberDataActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(MemberDataActivity::class.java, intent).setup()
        val page = controller.get()
        waitFor("the player") { page.binding.layoutTitle.tvMemberName.text.toString() == "阿龙" }
        assertEquals("打野", page.binding.layoutTitle.tvPos.text.toString())
        page.binding.tvFav.performClick()
        waitFor("the follow") { state.has("follow:player", 1, 1) }
        waitFor("the button") { page.binding.tvFav.text.toString() == "已关注" }
        // After the process is gone the system builds the transfer pages again from their saved
        // state (they come first; the pager adds fresh ones): in, then out.
        val saved = Bundle().also { controller.saveInstanceState(it).pause().stop().destroy() }
        val again = Robolectric.buildActivity(MemberDataActivity::class.java, intent).setup(saved.parceled()).get()
        assertEquals(listOf("lol" to true, "lol" to false),
            again.supportFragmentManager.fragments.filterIsInstance<DataTeamMemberTransFragment>().take(2).map { it.game to it.inOrOut })
    }
}
