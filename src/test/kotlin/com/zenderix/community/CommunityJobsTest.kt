/*
 * Opens community screens through CommunityLaunch, the app's own router, then follows each one
 * into its activity and checks both the screen and the record the server keeps. Every test starts
 * logged in as user 1 through the @Before. open builds the activity named by the last started
 * intent, taken from a given activity or else from the application, and asserts its class first,
 * so each step depends on the launch made just before it. post loads a post through its detail
 * screen to get the app's PostBo, and insertPost adds a post to the server's table and returns its
 * new id.
 */
package com.zenderix.community

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.logInUserOne
import com.briravia.lkr.idle
import com.briravia.lkr.server.has
import com.briravia.lkr.waitFor
import com.google.gson.JsonParser
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.bridge.bo.BigImgInfoBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.community.activity.EditTextActivity
import com.zenderix.community.activity.NewsActivity
import com.zenderix.community.activity.SectionActivity
import com.zenderix.community.activity.ShowImgActivity
import com.zenderix.community.activity.SlideVideoActivity
import com.zenderix.community.activity.TopicActivity
import com.zenderix.post.PostDetailActivity
import com.zenderix.post.data.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community jobs (shared/JOBS.md E2–E6), reached as the app reaches them, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val state get() = HostApplication.server.state

    @Before
    fun login() = logInUserOne()

    private fun <T : Activity> open(type: Class<T>, from: Activity? = null): T {
        // Launches made by the router without an activity are recorded on the application, hence
        // the fallback.
        val intent = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)!!
        assertEquals(type.name, intent.component?.className)
        // The short idle lets work the new activity posted run before the test uses it.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(100) }
    }

    /** The post as the app holds it after loading its detail. */
    private fun post(id: Int): PostBo {
        CommunityLaunch.openPostDetail(id, "test")
        val detail = open(PostDetailActivity::class.java)
        // detail.post is set once the detail request has returned, so this wait covers the
        // network.
        waitFor("post $id") { detail.post != null }
        return detail.post!!
    }

    /**
     * Builds the row's JSON with the given type and title, puts the title into the video path,
     * inserts the row and returns the id the server assigned.
     */
    private fun insertPost(type: Int, title: String) = state.insert("posts", JsonParser.parseString(
        """{"userId":2,"channelId":2,"sectionId":1,"topicId":1,"type":$type,"title":"$title","content":"","images":[],"video":{"path":"http://media.example/$title.mp4","cover":""},"time":"2024-05-04 10:00:00","status":1}""").asJsonObject).get("id").asInt

    @Test
    fun E2_topicOfAPostShowsItsHeaderAndFollows() {
        CommunityLaunch.openPostDetail(1, "test")
        val detail = open(PostDetailActivity::class.java)
        // The topic view may be absent until the post is shown, so the wait checks for both.
        waitFor("the detail") { detail.post != null && detail.findViewById<View>(R.id.tvPostTopic) != null }
        detail.findViewById<View>(R.id.tvPostTopic).performClick()
        val topic = open(TopicActivity::class.java)
        val header = topic.binding.topicHeader
        waitFor("the topic head") { header.tvTopicName.text.toString() == "#新版本上分" }
        // The intent's topic draws the head at once; the posts are asked for only after the detail has come back.
        waitFor("its posts") { topic.viewModel.adapter.data.isNotEmpty() }
        header.btFollow.performClick()
        // The wait needs both the server's follow:topic record and the button's new text, so it
        // passes only after the reply has been applied on screen.
        waitFor("the follow") { state.has("follow:topic", 1, 1) && header.btFollow.text.toString() == "已关注" }
    }

    @Test
    fun E3_sectionShowsItsHeaderAndPostsAndFollows() {
        // The section is taken from post 3 as the app parsed it, so the launch uses the same value
        // the detail screen holds.
        CommunityLaunch.openSection(post(3).section, "test")
        val section = open(SectionActivity::class.java)
        val header = section.binding.topicHeader
        waitFor("the section head") { header.tvTopicName.text.toString().contains("DOTA2专区") }
        waitFor("its posts") { section.viewModel.adapter.data.isNotEmpty() }
        header.btFollow.performClick()
        waitFor("the follow") { state.has("follow:prefecture", 1, 2) && header.btFollow.text.toString() == "已关注" }
    }

    @Test
    fun E4_videoFeedPagesInTheOtherVideosCollectsAndOpensTheAuthor() {
        val first = insertPost(2, "视频一")
        // The second video is moved to channel 3, so it is in a different channel from the first.
        val other = insertPost(2, "视频二").also { state.get("posts", it).addProperty("channelId", 3) }
        // Opened from the recommend feed (channel id 1), whose rows carry the channel's id (PostChannelFragment).
        CommunityLaunch.openSlidePlay(post(first).apply { from = 1; channelId = 1 })
        val slide = open(SlideVideoActivity::class.java)
        // ViewPager2 keeps its pages in an inner RecyclerView, its child at index 0.
        val pager = slide.binding.videoPager.getChildAt(0) as RecyclerView
        waitFor("the next page of videos") { pager.adapter!!.itemCount == 2 }
        // The feed must hold the opened video first, followed by the other channel's video it
        // paged in.
        assertEquals(listOf(first, other), slide.posts.map { it.id })
        // The pager is measured and laid out at 720 by 1280 by hand, so that its first page's view
        // holder exists to be clicked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 720, 1280); idle()
        val page = pager.findViewHolderForAdapterPosition(0)!!.itemView
        page.findViewById<View>(R.id.tvPostFavorite).performClick()
        waitFor("the collect") { state.has("collect", 1, first) }
        page.findViewById<View>(R.id.llUserView).performClick()
        // The author's screen is matched by the end of its class name.
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("OtherUserActivity"))
    }

    @Test
    fun E5_bigImagesCountPagesAndCollectThePost() {
        // Opening at index 1 of three images shows 2/3, because the counter is the index plus one
        // over the list size.
        CommunityLaunch.openBigImage(BigImgInfoBo().apply { imgList = arrayListOf("http://img.example/1.png", "http://img.example/2.png", "http://img.example/3.png") }, 1, post(1))
        val images = open(ShowImgActivity::class.java)
        assertEquals("2/3", images.binding.bigImgNum.text.toString())
        // Index 2 is the last image, counted as 3/3.
        images.binding.imgPager.currentItem = 2; idle()
        assertEquals("3/3", images.binding.bigImgNum.text.toString())
        // The collect button is only shown once the post's detail has loaded.
        waitFor("the detail") { images.binding.postFavorite.isShown }
        images.binding.postFavorite.performClick()
        waitFor("the collect") { state.has("collect", 1, 1) }
    }

    @Test
    fun E6_articleShowsWhatItsEditorReturns() {
        CommunityLaunch.openNews()
        val news = open(NewsActivity::class.java)
        news.binding.btnJump.performClick()
        // nextStartedActivityForResult records the editor launch together with its request code
        // 9001.
        val request = shadowOf(news).nextStartedActivityForResult
        assertEquals(9001, request.requestCode)
        val editor = Robolectric.buildActivity(EditTextActivity::class.java, request.intent).setup().get()
        // The editor page reports each change through the editor's callback URL.
        val page = shadowOf(editor.binding.reEditText)
        // Calling the WebViewClient directly delivers one change, with the HTML URL-encoded into
        // the callback address.
        page.webViewClient.shouldOverrideUrlLoading(editor.binding.reEditText, "re-callback://" + java.net.URLEncoder.encode("<p>编辑过的正文</p>", "UTF-8"))
        editor.binding.btnBack.performClick()
        val result = shadowOf(editor)
        assertTrue(editor.isFinishing)
        // The editor's result is handed back to the news screen by hand, because Robolectric does
        // not pass results between activities that were built separately.
        shadowOf(news).receiveResult(request.intent, result.resultCode, result.resultIntent)
        idle()
        // The news page shows the returned HTML through loadDataWithBaseURL.
        assertTrue(shadowOf(news.binding.newsWebView).lastLoadDataWithBaseURL.data.contains("编辑过的正文"))
    }
}
