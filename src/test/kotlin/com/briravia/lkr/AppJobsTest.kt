/*
 * Drives the app end to end under Robolectric against the replacement server. Each test starts
 * MainActivity or a screen, clicks real views, waits for the server's answers, then checks views,
 * adapters, DAO rows and the server's state. Helpers build the main screen with the protocol flag
 * set, reach Home's channel pager, open the channel editor and search screen from their buttons,
 * and count calls to an endpoint by wrapping its handler. The server and some statics survive
 * across tests, so clean() empties the database and managers first, and tests that insert server
 * rows remove them again.
 */
package com.briravia.lkr

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.activity.AppSearchActivity
import com.briravia.lkr.activity.ChannelEditorActivity
import com.briravia.lkr.activity.DemoActivity
import com.briravia.lkr.activity.EditChannelActivity
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.activity.SearchHotTopicActivity
import com.briravia.lkr.activity.VoiceActivity
import com.briravia.lkr.adapter.ChannelAdapter
import com.briravia.lkr.data.helper.SearchAllPlayerHelper
import com.briravia.lkr.data.helper.SearchAllPostHelper
import com.briravia.lkr.data.helper.SearchAllTeamHelper
import com.briravia.lkr.data.helper.SearchAllTopicHelper
import com.briravia.lkr.data.helper.SearchAllUserHelper
import com.briravia.lkr.fragment.home.HomeFragment
import com.briravia.lkr.fragment.home.InfoFragment
import com.briravia.lkr.fragment.home.MatchFragment
import com.briravia.lkr.fragment.home.NewsFragment
import com.briravia.lkr.fragment.search.SearchChannelFragment
import com.briravia.lkr.fragment.search.SearchResultFragment
import com.briravia.lkr.model.ChannelManager
import com.briravia.lkr.model.PopAdManager
import com.briravia.lkr.router.ProxyMainActivity
import com.briravia.lkr.router.ProxyMessageDetailActivity
import com.briravia.lkr.router.ProxyMatchDetailActivity
import com.briravia.lkr.router.ProxySectionActivity
import com.briravia.lkr.router.ProxyTopicActivity
import com.briravia.lkr.server.has
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.zenderix.base.db.getChannelDao
import com.zenderix.base.db.getDatabase
import com.zenderix.base.db.getPopAdDao
import com.zenderix.base.utils.openUri
import com.zenderix.community.activity.SectionActivity
import com.zenderix.community.activity.TopicActivity
import com.zenderix.community.fragment.home.PostChannelFragment
import com.zenderix.match.activity.MatchDetailActivity
import com.zenderix.user.activity.OtherUserActivity
import com.zenderix.user.view.FollowButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger
/** The app shell's jobs (shared/JOBS.md A2, A4-A10), reached as the program reaches them. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    /**
     * The application Robolectric created for this test.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so it always reads the shared server's current state store rather than one
     * captured when the test object was built.
     */
    private val state get() = HostApplication.server.state

    /** The database and the channel manager outlive one test's application: each test starts clean. */
    @Before
    fun clean() {
        // clearAllTables empties every Room table, so channel positions, shields and remembered
        // pop ads from an earlier test don't carry over.
        getDatabase().clearAllTables()
        ChannelManager.getInstance().reset()
        PopAdManager.getInstance().release()
    }


    private fun mainController(tab: String? = null): org.robolectric.android.controller.ActivityController<MainActivity> {
        // The agreement flag is written before the activity is built, so the start already sees it
        // set.
        MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
        val intent = Intent(app, MainActivity::class.java).apply { tab?.let { putExtra(MainActivity.TAB, it) } }
        // setup() runs create, start, resume and visible; idle() then lets posted work run before
        // the caller looks at views.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    private fun main(tab: String? = null): MainActivity = mainController(tab).get()

    /** MainActivity on its Home tab, with the channel pager built from the server's channels. */
    private fun home(channels: Int = 5): HomeFragment {
        // single() fails the test if Home is missing or was added twice.
        val home = main().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // channels defaults to the five channels A5 expects; pass fewer after shielding one.
        waitFor("the channel tabs") { home.binding.tabHomeChannel.tabCount == channels }
        return home
    }

    /** Counts the requests to [path] from here on (the endpoint still answers). */
    private fun countCalls(path: String): AtomicInteger {
        val calls = AtomicInteger()
        val router = HostApplication.server.router
        // !! fails fast when no handler is registered for path; the wrapper counts first and then
        // delegates.
        val handler = router.find(path)!!
        router.on(path) { calls.incrementAndGet(); handler(it) }
        return calls
    }

    /**
     * Reads the titles from the tab views in tab order.
     */
    private fun channelTitles(home: HomeFragment) =
        (0 until home.binding.tabHomeChannel.tabCount).map { home.binding.tabHomeChannel.getTitleView(it).text.toString() }

    private inline fun <reified T : android.app.Activity> started(from: android.content.Context = app): Intent {
        // Only an Activity or the application has a shadow to read from; nextStartedActivity
        // removes the intent it returns, so each started call consumes one start.
        val intent = shadowOf(if (from === app) app else from as android.app.Activity).nextStartedActivity
        // Null-safe reads make a missing start fail as a name mismatch instead of a
        // NullPointerException.
        assertEquals(T::class.java.name, intent?.component?.className)
        return intent
    }

    @Test
    fun A2_tabsSwitchByBarByTabExtraAndReTapRefreshesTheHomeList() {
        val main = main()
        // Clicking tabs 02, 04, 05 and 01 must land on pager indexes 1, 2, 3 and 0, which checks
        // each index and ends back on Home.
        listOf(main.binding.llTabLayout02, main.binding.llTabLayout04, main.binding.llTabLayout05, main.binding.llTabLayout01)
            .zip(listOf(1, 2, 3, 0)).forEach { (tab, index) ->
                tab.performClick()
                idle()
                assertEquals(index, main.binding.vpMain.currentItem)
            }
        // A new MainActivity with the TAB extra "mine" opens on index 3.
        assertEquals(3, main(tab = "mine").binding.vpMain.currentItem)
        // Re-tapping the Home tab reloads the channel page on screen (the second, 推荐).
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The reload is counted only once all five channel pages exist and the first loads have
        // had a second to finish, so the counter starts from a quiet endpoint.
        waitFor("the channel pages") { home.childFragmentManager.fragments.filterIsInstance<PostChannelFragment>().size == 5 }
        idle(1000)
        val calls = countCalls("/IFGetRecommendPost")
        main.binding.llTabLayout01.performClick()
        // Any call after the re-tap passes, since the counter was wrapped only after the first
        // load.
        waitFor("the reload") { calls.get() > 0 }
    }

    @Test
    fun A4_popAdShowsOnItsTabOnceAndIsRemembered() {
        // Position 3 ties the ad to the bar's third tab (llTabLayout04, pager index 2), not to
        // Home.
        val ad = state.insert("popAds", JsonObject().apply {
            addProperty("time", ""); addProperty("activity", ""); addProperty("createdAt", 0)
            addProperty("displayType", 2); addProperty("icon", ""); addProperty("position", 3); addProperty("url", "")
        })
        // The server assigns the id on insert, and the DAO is looked up by it later.
        val adId = ad.get("id").asInt
        val fetched = countCalls("/IFGetAppPopManage")
        val controller = mainController()
        val main = controller.get()
        // One fetch per MainActivity start; the second start below brings the count to 2.
        waitFor("the ads") { fetched.get() == 1 }
        idle(500)
        // On the Home tab the ad view is absent.
        assertNull("no ad on the home tab", main.findViewById<View>(R.id.ivPopAd))
        main.binding.llTabLayout04.performClick()
        waitFor("the ad on the third tab") { main.findViewById<View>(R.id.ivPopAd) != null }
        // Showing the ad writes its row to PopAdDao; that row is what keeps it hidden on the next
        // start.
        assertNotNull(getPopAdDao().getPopAd(adId))
        main.findViewById<View>(R.id.ivClose).performClick()
        idle()
        assertNull(main.findViewById<View>(R.id.ivPopAd))
        // Shown once: a later start (a new manager) finds it in PopAdDao and leaves it out.
        controller.pause().stop().destroy()
        val again = main(tab = "match")
        waitFor("the ads again") { fetched.get() == 2 }
        idle(500)
        assertNull(again.findViewById<View>(R.id.ivPopAd))
        // The server's state outlives the test, so the inserted ad is removed here; clean() only
        // clears the app's own database.
        state.table("popAds").remove(ad)
    }

    @Test
    fun A5_homeShowsOneCommunityPageForEachChannel() {
        val home = home()
        assertEquals(listOf("关注", "推荐", "英雄联盟", "DOTA2", "CSGO"), channelTitles(home))
        // The second tab (推荐) is preselected once the channels are in.
        assertEquals(1, home.binding.vpHomeChannel.currentItem)
        waitFor("the channel pages") { home.childFragmentManager.fragments.filterIsInstance<PostChannelFragment>().size == 5 }
    }

    /** Opens the channel editor from the Home tab and waits for its grid. */
    private fun editor(home: HomeFragment): Pair<org.robolectric.android.controller.ActivityController<ChannelEditorActivity>, ChannelAdapter> {
        home.binding.ivHomeChannel.performClick()
        // The editor is built from the intent that Home's button started, so it receives whatever
        // extras Home sent.
        val controller = Robolectric.buildActivity(ChannelEditorActivity::class.java, started<ChannelEditorActivity>()).setup()
        val adapter = controller.get().binding.dragView.adapter as ChannelAdapter
        // Both the adapter count and the laid-out children are awaited, because the rows' click
        // targets are read through getChildAt.
        waitFor("the editor's channels") { adapter.count == 5 && controller.get().binding.dragView.childCount == 5 }
        return controller to adapter
    }

    @Test
    fun A6_channelEditorReordersShieldsReAddsAndHomeRebuilds() {
        val home = home()
        val (controller, adapter) = editor(home)
        val editor = controller.get().binding
        editor.tvMyChannelEdit.performClick()
        assertEquals("完成", editor.tvMyChannelEdit.text.toString())
        // Remove DOTA2 through its remove target: it moves to the shielded list below.
        editor.dragView.getChildAt(3).findViewById<View>(R.id.vClick).performClick()
        assertEquals(listOf("关注", "推荐", "英雄联盟", "CSGO"), adapter.channels.map { it.title })
        assertEquals(1, editor.glView.childCount)
        // Channel id 3 is DOTA2; its row is already marked shielded before 完成 is tapped.
        assertTrue(getChannelDao().getChannel(3)!!.isShield)
        // Re-add it: back at the end.
        editor.glView.getChildAt(0).findViewById<View>(R.id.vClick).performClick()
        assertEquals(0, editor.glView.childCount)
        // A drag from 2 to 0 reorders; 完成 saves the order.
        adapter.onItemMoved(2, 0)
        editor.tvMyChannelEdit.performClick()
        // After the move the list is 英雄联盟, 关注, 推荐, CSGO, DOTA2, so reading ids in position order
        // must give 2, 5, 1, 4, 3.
        assertEquals(listOf(0, 1, 2, 3, 4), listOf(2, 5, 1, 4, 3).map { getChannelDao().getChannel(it)!!.position })
        controller.pause().stop().destroy()
        // The editor is destroyed first, then Home's tabs are awaited in the saved order.
        waitFor("the home rebuild") { channelTitles(home) == listOf("英雄联盟", "关注", "推荐", "CSGO", "DOTA2") }
        // Each tab's page belongs to its channel.
        val first = home.childFragmentManager.fragments.filterIsInstance<PostChannelFragment>()
            .first { it.isAdded && it.view != null && (it.arguments?.getSerializable("channelInfo") as? com.zenderix.base.bo.lkr.ChannelInfoBo)?.title == "英雄联盟" }
        assertNotNull(first)
    }

    @Test
    fun channelOrderAndShieldSurviveARestart() {
        val (controller, adapter) = editor(home())
        val editor = controller.get().binding
        editor.tvMyChannelEdit.performClick()
        // Child 4 is CSGO, which gets shielded; that leaves 关注, 推荐, 英雄联盟, DOTA2, and moving index
        // 3 to 0 puts DOTA2 first.
        editor.dragView.getChildAt(4).findViewById<View>(R.id.vClick).performClick()
        adapter.onItemMoved(3, 0)
        editor.tvMyChannelEdit.performClick()
        controller.pause().stop().destroy()
        // A fresh manager and a fresh Home read the order and the shield back from the channel table.
        ChannelManager.getInstance().reset()
        // Four tabs, because CSGO stays shielded.
        val home = home(4)
        assertEquals(listOf("DOTA2", "关注", "推荐", "英雄联盟"), channelTitles(home))
        assertEquals(listOf("CSGO"), ChannelManager.getInstance().getShieldedChannels().map { it.title })
    }

    /** The search screen, opened from the Home tab's search button, with its result pages. */
    private fun search(): AppSearchActivity {
        home().binding.ivHomeSearch.performClick()
        val page = Robolectric.buildActivity(AppSearchActivity::class.java, started<AppSearchActivity>()).setup().get()
        idle()
        return page
    }

    /**
     * Each SearchResultFragment carries its channel under the searchChannel argument; single()
     * fails if no page or two pages match.
     */
    private fun AppSearchActivity.results(channel: String) =
        (supportFragmentManager.findFragmentById(R.id.searchReplace) as SearchChannelFragment).childFragmentManager.fragments
            .filterIsInstance<SearchResultFragment>().single { it.arguments?.getString("searchChannel") == channel }

    private fun AppSearchActivity.searchFor(key: String) {
        binding.etInput.setText(key)
        binding.tvSearch.performClick()
    }

    @Test
    fun A7_searchShowsHotWordsHistoryAndResultsWhoseRowsFollowAndOpen() {
        // The follow below is checked as user 1's, so user one is logged in first.
        logInUserOne()
        val page = search()
        // At least two hot words and exactly three hot topics from the server.
        waitFor("the hot words and topics") { page.binding.rvHot.adapter!!.itemCount >= 2 && page.binding.rvHotRecommend.adapter!!.itemCount == 3 }
        // Before any search the history block is hidden.
        assertEquals(View.GONE, page.binding.llSearchHistory.visibility)
        // A hot word searches it: the "all" page shows its panels.
        page.binding.rvHot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("总决赛", page.binding.etInput.text.toString())
        assertEquals(View.VISIBLE, page.binding.searchReplace.visibility)
        val all = page.results("all")
        // The all page counts as ready once its data holds a topic panel.
        waitFor("the all panels") { all.viewModel.adapter.data.any { it is SearchAllTopicHelper } }
        // Search again by hand: the user tab lists the matching users.
        page.searchFor("风")
        val users = page.results("user")
        // Two users in the server's data match 风.
        waitFor("the users") { users.viewModel.adapter.data.size == 2 }
        (page.supportFragmentManager.findFragmentById(R.id.searchReplace) as SearchChannelFragment).binding.includeSearchChannel.tvTableUser.performClick()
        idle()
        // A lambda, so each call looks the row up again after the tab switch and the follow.
        val row = { users.viewModel.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView }
        waitFor("the user row") { row().isShown }
        // The id is read before the click, so the server state can then be checked for follow:user
        // from 1 to this id.
        val followed = (users.viewModel.adapter.data[0] as com.zenderix.user.core.bo.FollowBaseBo).id
        (row().findViewById<FollowButton>(R.id.btFollow).getChildAt(0) as Button).performClick()
        waitFor("the follow") { state.has("follow:user", 1, followed) }
        row().performClick()
        // A click on the row itself opens the other user's page.
        started<OtherUserActivity>()
        // Clearing the box goes back to the history, which holds both keywords.
        page.binding.ivClearKey.performClick()
        // Both searches, 总决赛 and 风, are kept in the history.
        waitFor("the history") { page.binding.rvHistory.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, page.binding.llSearchHistory.visibility)
        assertEquals(View.VISIBLE, page.binding.searchMainLayout.visibility)
    }

    @Test
    fun emptyKeywordSendsNoSearch() {
        val page = search()
        // One counter for each of the three search endpoints, set up before any search.
        val calls = listOf("/app/v1/appSearch", "/IFGetSearchAppUser", "/IFGetAppPostSearch").map { countCalls(it) }
        page.searchFor("   ")
        idle(1000)
        // A keyword made only of blanks sends none of them.
        assertEquals(listOf(0, 0, 0), calls.map { it.get() })
        assertEquals(View.VISIBLE, page.binding.searchMainLayout.visibility)
        // Clearing after a search resets the pages without searching the empty keyword.
        page.searchFor("风")
        // Only two calls are awaited; the third endpoint's call is checked after the idle below,
        // together with the other two.
        waitFor("the search") { calls[0].get() == 1 && calls[1].get() == 1 }
        page.binding.ivClearKey.performClick()
        idle(1000)
        // Each count stays at 1, because clearing the box sent no search.
        assertEquals(listOf(1, 1, 1), calls.map { it.get() })
    }

    @Test
    fun allPanelsCapAtTheirSizes() {
        // Numbers stay numbers, and everything else becomes a string property.
        fun row(vararg pairs: Pair<String, Any>) = JsonObject().apply {
            pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
        }
        // Nine rows per table, each containing 星辰, so every panel has more matches than it may
        // show.
        val added = (0 until 9).flatMap {
            listOf("users" to row("nickname" to "星辰$it"), "topics" to row("name" to "星辰话题$it"),
                "posts" to row("title" to "星辰帖$it", "content" to "", "userId" to 1, "status" to 1),
                "teams" to row("name" to "星辰战队$it", "club" to "", "game" to "lol"), "players" to row("name" to "星辰$it", "club" to "", "game" to "lol"))
        }.onEach { (table, it) -> state.insert(table, it) }
        val page = search()
        page.searchFor("星辰")
        val all = page.results("all")
        waitFor("the panels") { all.viewModel.adapter.data.size == 5 }
        val sizes = all.viewModel.adapter.data.map {
            when (it) {
                is SearchAllUserHelper -> "user" to it.userItems.size
                is SearchAllTopicHelper -> "topic" to it.topicItems.size
                is SearchAllPostHelper -> "post" to it.postItems.size
                is SearchAllTeamHelper -> "team" to it.teamItems.size
                is SearchAllPlayerHelper -> "player" to it.playerItems.size
                else -> "?" to 0
            }
        }
        // Rows are removed before the assertion, so a failing check still leaves the shared server
        // without them.
        added.forEach { (table, it) -> state.table(table).remove(it) }
        // The caps per panel, out of 9 rows each: 5 users, 2 topics, 8 posts, 5 teams and 5
        // players.
        assertEquals(listOf("user" to 5, "topic" to 2, "post" to 8, "team" to 5, "player" to 5), sizes)
    }

    @Test
    fun A8_moreHotTopicsOpensTheHotTopicListWhoseRowsOpenTheTopic() {
        val page = search()
        page.binding.tvMoreHot.performClick()
        val list = Robolectric.buildActivity(SearchHotTopicActivity::class.java, started<SearchHotTopicActivity>()).setup().get()
        // Waits for three hot topics and a laid-out first row, since that row's views are read
        // next.
        waitFor("the hot topics") { list.viewModel.adapter.data.size == 3 && list.viewModel.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.viewModel.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Ranks count from 1 for position 0.
        assertEquals("1", row.findViewById<TextView>(R.id.tvRank).text.toString())
        row.performClick()
        val topic = started<TopicActivity>().getSerializableExtra("topic") as com.zenderix.base.bo.lkr.TopicBo
        // The TopicBo extra is the row's own topic, matched by id.
        assertEquals(list.viewModel.adapter.data[0].id, topic.id)
    }

    @Test
    fun A9_deepLinkTrampolinesForwardAndFinish() {
        // A plain Activity that opens the links, so the intents they start can be read from its
        // shadow.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        /** Opens the app's link [path]?[query] and runs the trampoline it starts, which finishes. */
        fun <T : android.app.Activity> link(path: Int, query: String, trampoline: Class<T>): T {
            // The path is read from the app's string resources, so it matches the app's own link
            // definitions.
            host.openUri(Uri.parse("inkr://${app.packageName}${app.getString(path)}?$query"))
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(trampoline.name, intent?.component?.className)
            // Right after setup the trampoline must already be finishing, having forwarded its
            // start.
            return Robolectric.buildActivity(trampoline, intent).setup().get().also { assertTrue(it.isFinishing) }
        }
        val toMain = link(R.string.jump_main, "page=mix", ProxyMainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, started<MainActivity>(toMain)).setup().get()
        // page=mix lands on index 1.
        assertEquals("the Smelt tab", 1, main.binding.vpMain.currentItem)
        link(R.string.jump_match_detail, "id=2", ProxyMatchDetailActivity::class.java)
        // The match id travels as the string extra MATCH_ID; the message id below travels as the
        // int extra MESSAGE_ID.
        assertEquals("2", started<MatchDetailActivity>().getStringExtra("MATCH_ID"))
        link(R.string.jump_section, "id=1", ProxySectionActivity::class.java)
        started<SectionActivity>()
        link(R.string.jump_topic, "id=1", ProxyTopicActivity::class.java)
        started<TopicActivity>()
        link(R.string.jump_message_detail, "id=3", ProxyMessageDetailActivity::class.java)
        assertEquals(3, started<com.zenderix.smelt.activity.MixMessageDetailActivity>().getIntExtra("MESSAGE_ID", 0))
        // The system's link to a message reaches the same trampoline, which reads the link's id.
        val system = Intent(Intent.ACTION_VIEW, Uri.parse("inkr://lkr.app/message?id=4"))
        // resolveActivity checks that a plain ACTION_VIEW on this link resolves to the trampoline.
        assertEquals(ProxyMessageDetailActivity::class.java.name, app.packageManager.resolveActivity(system, 0)?.activityInfo?.name)
        Robolectric.buildActivity(ProxyMessageDetailActivity::class.java, system).setup()
        // 4 comes from the link's own query.
        assertEquals(4, started<com.zenderix.smelt.activity.MixMessageDetailActivity>().getIntExtra("MESSAGE_ID", 0))
    }

    @Test
    fun A10_screensReachedOnlyByIntentOpen() {
        // These screens are built straight from their classes and must stay open.
        listOf(VoiceActivity::class.java, DemoActivity::class.java, EditChannelActivity::class.java).forEach {
            val activity = Robolectric.buildActivity(it).setup().get()
            assertFalse(activity.isFinishing)
        }
        val host = Robolectric.buildActivity(DemoActivity::class.java).setup().get()
        listOf<Fragment>(InfoFragment(), MatchFragment(), NewsFragment()).forEach {
            // commitNow runs the replace at once, so isResumed can be checked on the next line;
            // each fragment replaces the previous one in android.R.id.content.
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, it).commitNow()
            assertTrue(it.isResumed)
        }
        // The test page's voice button opens the voice screen.
        (host.supportFragmentManager.fragments.single() as NewsFragment).binding.testBtn05.performClick()
        // This start is read from the host's shadow, not the application's.
        started<VoiceActivity>(host)
    }
}
