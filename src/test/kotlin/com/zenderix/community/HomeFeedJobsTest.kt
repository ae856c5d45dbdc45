/*
 * Runs the Home tab inside a real MainActivity and checks what each channel page lists against the
 * server's own tables. Each test starts from an empty database, a reset ChannelManager and user 1
 * logged in. main() marks the agreement as accepted so no pop covers the tabs. page waits until a
 * channel's fragment is attached with a view, and the other helpers read that page's adapter, its
 * rows on screen, or the server's newest matching posts. Tests that change server records put them
 * back in finally blocks, so later tests see the records as they were seeded.
 */
package com.zenderix.community

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.logInUserOne
import com.briravia.lkr.R
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.fragment.home.HomeFragment
import com.briravia.lkr.idle
import com.briravia.lkr.model.ChannelManager
import com.briravia.lkr.server.has
import com.briravia.lkr.server.ids
import com.briravia.lkr.server.int
import com.briravia.lkr.server.text
import com.briravia.lkr.waitFor
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.db.getDatabase
import com.zenderix.community.fragment.home.PostChannelFragment
import com.zenderix.match.activity.MatchDetailActivity
import com.zenderix.post.PostDetailActivity
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.MatchHelper
import com.zenderix.post.pop.LikePop
import com.zenderix.post.pop.MorePopupView
import com.zenderix.post.view.DeclareItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Home tab's channel pages (E1) and their feed rows (D5), from MainActivity against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = HostApplication.server.state

    @Before
    fun login() {
        // Clearing the tables drops rows left by earlier tests before user 1 is logged in again.
        getDatabase().clearAllTables()
        // ChannelManager is a singleton, so it is reset together with the tables.
        ChannelManager.getInstance().reset()
        logInUserOne()
    }

    private fun main(): MainActivity {
        MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get().also { idle() }
    }

    /** The Home tab's page for the channel with [code] (the server's channels: focus type 1, recommend 2, games 3). */
    private fun MainActivity.page(code: String): PostChannelFragment {
        var page: PostChannelFragment? = null
        // The lookup runs inside waitFor because the channels come from the server, and the page
        // may not exist yet or may not have its view yet.
        waitFor("the page of channel $code") {
            val home = supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
            page = home.childFragmentManager.fragments.filterIsInstance<PostChannelFragment>()
                .firstOrNull { (it.arguments?.getSerializable("channelInfo") as ChannelInfoBo).code == code && it.view != null }
            page != null
        }
        return page!!
    }

    private fun PostChannelFragment.matchList() = hotMatchView!!.findViewById<RecyclerView>(R.id.rvMatch)

    /**
     * Only MainPostHelper items count as posts; rows of any other kind in the adapter are skipped.
     */
    private fun PostChannelFragment.postIds() = viewModel.adapter.data.filterIsInstance<MainPostHelper>().map { it.id }

    /**
     * Walks a view and all of its descendants depth-first; the tests use it to find pops attached
     * to the decor view.
     */
    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The row on screen that shows the post titled [title]. */
    private fun PostChannelFragment.row(title: String): View? {
        // Only rows currently attached to the RecyclerView are searched, so a post scrolled off
        // screen is not found.
        val list = viewModel.recyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> row.findViewById<TextView>(R.id.tvHomeItemTitle)?.text?.endsWith(title) == true }
    }

    /** The ids of the server's [n] newest posts that pass [filter]. */
    private fun newest(n: Int, filter: (com.google.gson.JsonObject) -> Boolean) =
        state.table("posts").filter(filter).map { it.int("id") }.sortedDescending().take(n)

    @Test
    fun E1_eachChannelPageShowsItsKindOfFeed() {
        // The focus page: the users followed head the page, their posts below.
        val wasFollowing = state.has("follow:user", 1, 2)
        // Makes user 1 follow user 2, which gives the focus page posts to show.
        state.toggle("follow:user", "1:2", true)
        try {
            val followed = state.ids("follow:user", 1)
            val main = main()
            val focus = main.page("focus")
            waitFor("the focus posts") { focus.postIds().isNotEmpty() }
            // The focus feed must be exactly the newest posts by followed users, in id order, as
            // many as the page shows.
            assertEquals(newest(focus.postIds().size) { it.int("userId") in followed }, focus.postIds())
            val head = { focus.requireView().findViewById<RecyclerView>(R.id.rvFav) }
            waitFor("the followed users") { head().adapter!!.itemCount == followed.size && head().findViewHolderForAdapterPosition(0) != null }
            // One of the followed-user rows in the head must show user 2's name.
            assertTrue((0 until followed.size).any { head().findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvName)?.text.toString() == "小鱼儿" })
            // The recommend page: the newest posts of every channel.
            val recommend = main.page("recommend")
            waitFor("the recommended posts") { recommend.postIds().size >= 3 }
            assertEquals(newest(recommend.postIds().size) { true }, recommend.postIds())
            // Finding more than one channel among the recommended posts shows the feed is not
            // limited to one channel.
            assertTrue(recommend.postIds().map { id -> state.find("posts", id)!!.int("channelId") }.distinct().size > 1)
            // A game channel (DOTA2, code dota, id 3): its matches on top, its own posts below.
            val dota = main.page("dota")
            waitFor("the DOTA2 posts and matches") { dota.postIds().isNotEmpty() && dota.hotMatchView != null }
            assertEquals(newest(dota.postIds().size) { it.int("channelId") == 3 }, dota.postIds())
            val matches = (dota.matchList().adapter as BaseQuickAdapter<*, *>).data
            // The match list must hold exactly the server's dota matches in table order; other
            // item kinds are filtered out first.
            assertEquals(state.table("matches").filter { it.text("game") == "dota" }.map { it.int("id") }, matches.filterIsInstance<MatchHelper>().map { it.id })
        } finally {
            state.toggle("follow:user", "1:2", wasFollowing)
        }
    }

    @Test
    fun D5_recommendRowLikesOpensMoreAndDetailAndHotMatchesJump() {
        // A fresh post in channel 2 is inserted, so its row's author, stance count and links can
        // be checked against known values.
        val id = state.insert("posts", JsonParser.parseString(
            """{"userId":2,"channelId":2,"sectionId":1,"topicId":1,"type":1,"title":"首页行测试","content":"","images":[],"time":"2024-05-06 10:00:00","status":1}""").asJsonObject).int("id")
        try {
            val main = main()
            val recommend = main.page("recommend")
            // Only rows on screen are searched, so the new post, which has the highest id, must be
            // near the top of the recommend feed.
            waitFor("the new post's row") { recommend.row("首页行测试") != null }
            val row = recommend.row("首页行测试")!!
            assertEquals("小鱼儿", row.findViewById<TextView>(R.id.tvHomeItemName).text.toString())
            // A stance through the bottom bar's LikePop (not the first one, 反对) reaches the server and the row's count.
            row.findViewById<View>(R.id.rlHomeItemStance).performClick()
            idle()
            // The pop is attached to the window, not to the fragment, so it is searched for in the
            // decor view; single() fails if none or more than one is open.
            val pop = main.window.decorView.all().filterIsInstance<LikePop>().single()
            pop.all().first { it is DeclareItemView && it.declareBo?.name == "反对" }.performClick()
            // The stance is checked in the server's declare record keyed by this post's id.
            waitFor("the stance") { state.has("declare:$id", 1, 2) }
            // The row is looked up again, because the list may have rebound it after the stance
            // changed.
            val stance = recommend.row("首页行测试")!!.findViewById<TextView>(R.id.tvHomeItemStance)
            waitFor("the row's count") { stance.isShown && stance.text.toString() == "1人表态" }
            // The more button opens the more menu for the post's author.
            row.findViewById<View>(R.id.ivHomeItemMore).performClick()
            idle()
            val more = main.window.decorView.all().filterIsInstance<MorePopupView>().single()
            assertEquals("屏蔽拉黑用户：小鱼儿", more.findViewById<TextView>(R.id.tvPopBlock).text.toString())
            // The more pop is dismissed so that the following clicks act with no pop open.
            more.dismiss()
            // The row opens the post's detail.
            row.performClick()
            val detail = shadowOf(app).nextStartedActivity
            assertEquals(PostDetailActivity::class.java.name, detail.component?.className)
            // The detail intent must carry the inserted post's id as its postId extra.
            assertEquals(id, detail.getIntExtra("postId", 0))
            // The game channel's hot matches: a match tile opens the match, the last tile the Match tab.
            val lol = main.page("lol")
            waitFor("the LOL matches") { lol.matchList().findViewHolderForAdapterPosition(0) != null }
            val tiles = lol.matchList()
            // The first tile's MatchHelper supplies the id that the started MatchDetailActivity
            // must carry as a string MATCH_ID extra.
            val first = (tiles.adapter as BaseQuickAdapter<*, *>).data[0] as MatchHelper
            tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(first.id.toString(), shadowOf(app).nextStartedActivity.also {
                assertEquals(MatchDetailActivity::class.java.name, it.component?.className)
            }.getStringExtra("MATCH_ID"))
            // Scrolling to the last tile makes the list create its view holder before it is
            // clicked.
            tiles.scrollToPosition(tiles.adapter!!.itemCount - 1); idle(100)
            tiles.findViewHolderForAdapterPosition(tiles.adapter!!.itemCount - 1)!!.itemView.performClick()
            // The last tile switches vpMain to page 2, the Match tab.
            waitFor("the Match tab") { main.binding.vpMain.currentItem == 2 }
        } finally {
            // The inserted post and its stances are removed, so other tests see the seeded posts
            // and counts.
            state.table("posts").removeIf { it.int("id") == id }
            state.set("declare:$id").clear()
        }
    }
}
