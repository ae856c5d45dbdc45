/*
 * Checks the post area, including detail, comments, more menu, report, writing and the shield
 * list, by starting screens through the app's launchers and router. It then watches both the
 * window's texts and the tables of the server in HostApplication. A logged-in user 1 is set up
 * before every test. Its own waitFor takes the state's lock while reading, because handlers on
 * OkHttp threads write the tables. openDetail() is the usual entry point: it waits until the
 * post's title is on screen before any menu or list is used.
 */
package com.zenderix.post

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.idle
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.error.HttpError
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.BridgeRouterPath
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.richedit.DefaultWriteActivity
import com.briravia.lkr.server.has
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ShieldSubjectHelper
import com.zenderix.post.data.R
import com.zenderix.post.presenter.ShieldContract
import com.zenderix.post.presenter.ShieldPresenter
import com.zenderix.post.view.comment.CommentView
import com.zenderix.user.findViewWithText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The post area's jobs (shared/JOBS.md D1–D6, D9), reached as the app reaches them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class PostJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = HostApplication.server.state

    /**
     * Every test runs as user 1, which is what the ownership checks (own post, own comment,
     * shields such as 1:2) depend on.
     */
    @Before
    fun login() = com.briravia.lkr.logInUserOne()

    /**
     * Runs the main looper while OkHttp threads answer, until [cond] holds (at most [ms]). [cond] is
     * read under the server's lock, as its handlers write the tables under it on their own threads.
     */
    private fun waitFor(ms: Long = 8000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        val holds = { synchronized(state) { cond() } }
        // The looper is run in 50 ms steps with short real-time sleeps in between. A final idle()
        // lets the UI catch up before the last check, and unlike the shared waitFor, an exception
        // thrown by cond is not swallowed.
        while (!holds() && System.currentTimeMillis() < end) { idle(50); Thread.sleep(20) }
        idle()
        assertTrue("condition not met in ${ms}ms", holds())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches text anywhere in the window, including inside a longer text.
     */
    private fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }

    /**
     * Takes the next intent from the given activity's shadow, falling back to the application's
     * shadow when that one has none. The !! makes the call fail if neither shadow holds an intent.
     */
    private fun started(from: Activity? = null): Intent =
        (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)!!

    private fun openDetail(postId: Int): PostDetailActivity {
        CommunityLaunch.openPostDetail(postId, "test")
        val intent = started()
        assertEquals(PostDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(PostDetailActivity::class.java, intent).setup().get()
        // The detail is ready only once its post has loaded and its title appears somewhere in the
        // window.
        waitFor { detail.post != null && shows(detail, detail.post!!.title ?: "") }
        return detail
    }

    private fun openMore(detail: PostDetailActivity) {
        detail.binding.appbar.more.performClick()
        idle()
    }

    @Test
    fun D1_detailShowsThePostAndItsComments() {
        // The collect count is read before the first tap. Each tap must change both the server's
        // collect pair for user 1 and post 1 and the shown number, by +1 and then back.
        val detail = openDetail(1)
        assertTrue(shows(detail, "打野上分的三个技巧"))
        waitFor { shows(detail, "学到了，今晚就试试") }
        val count = detail.binding.commentLayout.tvCollectCount
        val before = count.text.toString().toInt()
        count.performClick()
        waitFor { state.has("collect", 1, 1) && count.text.toString() == "${before + 1}" }
        count.performClick()
        waitFor { !state.has("collect", 1, 1) && count.text.toString() == "$before" }
    }

    @Test
    fun D2_moreMenuBlocksAnotherAuthorAndDeletesOwnPost() {
        // A reply to a reply shows its own author, then "回复 <the answered author>:".
        state.insert("comments", com.google.gson.JsonParser.parseString(
            """{"postId":1,"userId":2,"parentId":2,"comment":"也要看时间","time":"2024-05-02 10:00:00","status":1}""").asJsonObject)
        val post = openDetail(1)
        // The hot comments and the comment list come back apart; replies asked for before the list arrives can be lost as it re-lays the header.
        waitFor { shows(post, "共2条回复") && post.viewModel.adapter.data.any { it is PostCommentHelper } }
        post.window.decorView.findViewWithText("共2条回复")!!.performClick()
        waitFor { shows(post, "也要看时间") }
        // The reply's texts sit in the parent of the view holding its content, so the name and
        // content views are looked up there.
        val reply = post.window.decorView.findViewWithText("也要看时间")!!.parent as View
        assertEquals("小鱼儿", reply.findViewById<TextView>(R.id.tvItemPostNameChild).text.toString())
        assertEquals("回复 清风明月:也要看时间", reply.findViewById<TextView>(R.id.tvItemPostContentChild).text.toString())

        val other = openDetail(2)
        openMore(other)
        // Delete is hidden on another author's post. Block must then put the pair of user 1 and
        // user 2, written "1:2", into the shield set.
        assertEquals(View.GONE, other.findViewById<View>(R.id.tvPostDelete).visibility)
        other.findViewById<View>(R.id.tvPostBlock).performClick()
        waitFor { "1:2" in state.set("shield:user") }

        // The user's own comment (seed comment 3) is deleted from its long-press menu.
        waitFor { shows(other, "同意，状态很好") }
        val found = ArrayList<View>().also { other.window.decorView.findViewsWithText(it, "同意，状态很好", View.FIND_VIEWS_WITH_TEXT) }
        // Walks up from the comment's text view to the enclosing CommentView, whose long press
        // opens the menu with the delete entry.
        generateSequence(found.single()) { it.parent as? View }.first { it is CommentView }.performLongClick()
        idle()
        other.findViewById<View>(R.id.tvPopDelete).performClick()
        // The main looper stands still while the server answers, as a device's dismiss animation (300 ms) outlasts a local reply.
        val end = System.currentTimeMillis() + 8000
        while (state.find("comments", 3) != null && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(200)
        waitFor { state.find("comments", 3) == null && shows(other, "该评论已删除") && !shows(other, "同意，状态很好") }

        // A post owned by user 1 is inserted. Block is hidden on it, and Delete followed by the
        // confirm button must remove its row and finish the page.
        val mine = state.insert("posts", com.google.gson.JsonParser.parseString(
            """{"userId":1,"channelId":2,"sectionId":1,"topicId":1,"type":1,"title":"我要删掉的帖子","content":"正文","images":[],"time":"2024-05-03 10:00:00","status":1}""").asJsonObject)
        val id = mine.get("id").asInt
        val own = openDetail(id)
        openMore(own)
        assertEquals(View.GONE, own.findViewById<View>(R.id.tvPostBlock).visibility)
        own.findViewById<View>(R.id.tvPostDelete).performClick()
        idle()
        own.findViewById<View>(R.id.btConfirm).performClick()
        waitFor { state.find("posts", id) == null }
        waitFor { own.isFinishing }
    }

    @Test
    fun D3_commentWrittenFromTheDetailIsStoredWithItsText() {
        val detail = openDetail(1)
        detail.binding.commentLayout.tvPostComment.performClick()
        val intent = started(detail)
        assertEquals(WriteCommentActivity::class.java.name, intent.component?.className)
        val write = Robolectric.buildActivity(WriteCommentActivity::class.java, intent).setup().get()
        write.binding.commentEditText.setText("ab")
        idle()
        // Two characters leave Send disabled. The seven-character text is counted against 155.
        assertFalse(write.binding.sendCommentButton.isEnabled)
        write.binding.commentEditText.setText("控龙真的很关键")
        idle()
        assertEquals("7/155", write.binding.textCountText.text.toString())
        write.binding.inputSwitchImage.performClick()
        val stickers = write.findViewById<RecyclerView>(R.id.rvSticker)
        // The sticker panel must hold eight stickers. Tapping the one at index 2 is stored as
        // emoticons [3] together with the text.
        waitFor { stickers.childCount == 8 }
        stickers.getChildAt(2).performClick()
        write.binding.sendCommentButton.performClick()
        waitFor { state.table("comments").any { it.get("comment").asString == "控龙真的很关键" && it.get("postId").asInt == 1 && it.get("emoticons").toString() == "[3]" } }
        waitFor { write.isFinishing }
    }

    @Test
    fun D4_reportWithAReasonIsStoredAndCountsItsText() {
        val detail = openDetail(2)
        openMore(detail)
        detail.findViewById<View>(R.id.tvPostReport).performClick()
        val intent = started()
        assertEquals(ReportActivity::class.java.name, intent.component?.className)
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        assertEquals("举报帖子", report.binding.tvTitle.text.toString())
        // The reason field turns clickable once the reasons have loaded.
        waitFor { report.binding.tvReason.isClickable }
        val reports = state.table("reports").size
        // Submitting with no reason chosen adds no report row.
        report.binding.tvSubmit.performClick()
        assertEquals(reports, state.table("reports").size)
        report.binding.tvReason.performClick()
        idle()
        val reasons = report.findViewById<RecyclerView>(R.id.rcPopReason)
        // The popup's list is measured unbounded and laid out at 600 by 800 so it creates its
        // rows. Without that, getChildAt(1) would have no row to click.
        reasons.measure(0, 0); reasons.layout(0, 0, 600, 800); idle()
        reasons.getChildAt(1).performClick()
        idle()
        assertEquals("色情低俗", report.binding.tvReason.text.toString())
        report.binding.etPopReport.setText("发布不良内容")
        idle()
        // The six-character detail is counted against 200. The stored report must hold post 2,
        // reason type 2 and that text.
        assertEquals("6/200", report.binding.tvCount.text.toString())
        report.binding.tvSubmit.performClick()
        waitFor { state.table("reports").any { it.get("dataId").asInt == 2 && it.get("reportTypeId").asInt == 2 && it.get("content").asString == "发布不良内容" } }
        waitFor { report.isFinishing }
    }

    /**
     * Inserts a post by user 1 and returns the id the state assigns to it.
     */
    private fun ownPost(title: String): Int = state.insert("posts", com.google.gson.JsonParser.parseString(
        """{"userId":1,"channelId":2,"sectionId":1,"topicId":1,"type":1,"title":"$title","content":"正文","images":[],"time":"2024-05-03 10:00:00","status":1}""").asJsonObject).get("id").asInt

    /**
     * With no intent given, the default opens the write screen through the router's WRITE path and
     * takes the intent that navigation started. An idle() runs after setup either way.
     */
    private fun openWrite(intent: Intent = ARouter.getInstance().build(BridgeRouterPath.AppPost.WRITE).navigation().let { started() }) =
        Robolectric.buildActivity(DefaultWriteActivity::class.java, intent).setup().get().also { idle() }

    @Test
    fun D6_ownPostEditedFromTheMoreMenuPublishesOnlyWithATitleOf4To40() {
        val id = ownPost("我要改的帖子")
        val own = openDetail(id)
        openMore(own)
        own.findViewById<View>(R.id.tvPostEditor).performClick()
        val intent = started()
        assertEquals(DefaultWriteActivity::class.java.name, intent.component?.className)
        val write = openWrite(intent)
        assertEquals("我要改的帖子", write.binding.writeTitle.text.toString())
        // The publish button's state is checked for each title: 3 characters gives disabled, 41
        // disabled, 40 enabled, 5 enabled. The last title stays, so publishing must update the
        // same post's title.
        for ((title, enabled) in listOf("abc" to false, "a".repeat(41) to false, "a".repeat(40) to true, "改过的标题" to true)) {
            write.binding.writeTitle.setText(title); idle()
            assertEquals(title, enabled, write.binding.writePublish.isEnabled)
        }
        write.binding.writePublish.performClick()
        waitFor { state.get("posts", id).get("title").asString == "改过的标题" }
    }

    @Test
    fun D6_draftKeptOnLeavingIsRestoredAndPublishedInAChosenSection() {
        val first = openWrite()
        first.binding.writeTitle.setText("草稿里的标题"); idle()
        // Leaving asks first, and the confirm button finishes the screen. The next write screen
        // must come back with the kept title.
        first.onBackPressed(); idle()
        first.findViewById<View>(R.id.btConfirm).performClick(); idle()
        assertTrue(first.isFinishing)
        val write = openWrite()
        assertEquals("草稿里的标题", write.binding.writeTitle.text.toString())
        write.binding.writeRicheditor.html = "新帖的正文"
        write.binding.flSelectSubSection.performClick()
        val sections = shadowOf(app).latestPopupWindow!!.contentView.findViewById<RecyclerView>(com.briravia.richedit.R.id.rvRight)
        // A row holding tvName shows the sections have loaded. The first row must set the section
        // title, and publishing must store sectionId 1.
        waitFor { sections.getChildAt(0)?.findViewById<View>(com.briravia.richedit.R.id.tvName) != null } // a row, not the empty view
        sections.getChildAt(0).performClick()
        idle()
        assertEquals("英雄联盟专区", write.binding.tvSubSectionTitle.text.toString())
        write.binding.writePublish.performClick()
        waitFor { state.table("posts").any { it.get("title").asString == "草稿里的标题" && it.get("sectionId").asInt == 1 } }
    }

    @Test
    fun D6_videoOfAnEditedPostIsRemovedByItsDeleteControl() {
        // A type 2 post with a video object opens in the editor with its video block shown.
        val id = state.insert("posts", com.google.gson.JsonParser.parseString(
            """{"userId":1,"channelId":2,"sectionId":1,"topicId":1,"type":2,"title":"我的视频帖","content":"正文","images":[],"video":{"path":"/v/1.mp4","cover":""},"time":"2024-05-03 10:00:00","status":1}""").asJsonObject).get("id").asInt
        val own = openDetail(id)
        openMore(own)
        own.findViewById<View>(R.id.tvPostEditor).performClick()
        val write = openWrite(started())
        val video = write.findViewById<View>(com.briravia.richedit.R.id.layoutVideo)
        assertTrue(video.isShown)
        // checkedPerformClick checks that the delete control can be clicked before it clicks.
        // Afterwards the video block is no longer shown.
        shadowOf(write.findViewById<View>(com.briravia.richedit.R.id.ivDelVideo)).checkedPerformClick()
        idle()
        assertFalse(video.isShown)
    }

    @Test
    fun D9_blockedAuthorIsListedInTheShieldList() {
        val detail = openDetail(2)
        openMore(detail)
        detail.findViewById<View>(R.id.tvPostBlock).performClick()
        waitFor { "1:2" in state.set("shield:user") }
        var listed: List<ShieldSubjectHelper>? = null
        val view = object : ShieldContract.View {
            override fun bindShieldSubjects(key: String, subjects: NetListHelper<ShieldSubjectHelper>?) { listed = subjects?.list }
            override fun bindShieldError(httpError: HttpError?) {}
            override fun shieldUserError(error: HttpError?) {}
            override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {}
        }
        // The presenter is attached to the detail activity and asked for user 1's blocked users.
        // Its answer is captured in listed through the view.
        ShieldPresenter().apply { attachView(view, detail) }.getShieldSubject("user", 1)
        waitFor { listed != null }
        // Only user 2 must be listed, titled with that user's nickname from the state, and its
        // time must have the form of four-digit year, month, day, hours, minutes and seconds.
        assertEquals(listOf(2), listed!!.map { it.id })
        assertEquals(state.get("users", 2).get("nickname").asString, listed!![0].title)
        assertTrue(listed!![0].time, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(listed!![0].time))
    }
}
