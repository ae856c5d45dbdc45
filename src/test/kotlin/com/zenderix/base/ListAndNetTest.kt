/*
 * Tests two base layers. The first is the paging of BaseListActivity, driven by feeding
 * NetListHelper pages in by hand. The second is the Retrofit stack bound in Koin, called against
 * the test server. PagedActivity records every page number its view model asks for, so a test can
 * check both what was requested and what the adapter kept. The network test goes through the
 * logged-out, logged-in and server-side logout states in that order. Two private helpers use
 * reflection to read fields the classes keep private.
 */
package com.zenderix.base

import com.briravia.lkr.HostApplication
import com.briravia.lkr.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.databinding.ViewBaseListLayoutBinding
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.net.BaseUrlService
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.view.BaseListActivity
import com.zenderix.base.view.MultiItemBo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.http.POST
import java.net.SocketTimeoutException

/** Paged lists (B10) and the HTTP stack against the replacement server (B11). */
@RunWith(RobolectricTestRunner::class)
class ListAndNetTest {
    private val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * convert binds nothing, since the tests read the adapter's data and never the row views.
     */
    class Row(val name: String) : MultiItemBo {
        override fun getItemLayoutId() = R.layout.test_item_text
        override fun convert(holder: BaseViewHolder) {}
    }

    /** A list screen as the areas write them: the base list layout, pages asked through getModelData. */
    class PagedActivity : BaseListActivity<ViewBaseListLayoutBinding, Row>() {
        val asked = mutableListOf<Int>()
        override fun createBinding() = ViewBaseListLayoutBinding.bind(layoutInflater.inflate(R.layout.view_base_list_layout, null))
        override fun getModelData(page: Int) { asked += page }
    }

    private fun page(page: Int, vararg names: String) = NetListHelper<Row>().apply {
        // Every page reports pageSize 2 and count 3: page 1 with two rows is full and keeps
        // load-more on, while page 2 with one row is short and turns it off.
        list = names.map { Row(it) }; this.page = page; pageSize = 2; count = 3
    }

    /**
     * Reads SmartRefreshLayout's private mEnableLoadMore flag by reflection to get its current
     * value.
     */
    private fun SmartRefreshLayout.loadMoreOn() =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(this)

    @Test
    fun B10_pagesStartAtOneLoadMoreAsksTheNextAndRefreshStartsAgain() {
        val screen = Robolectric.buildActivity(PagedActivity::class.java).setup().get()
        val refresh = screen.binding.refreshLayout
        // Building the screen asks for page 1 exactly once.
        assertEquals(listOf(1), screen.asked)
        screen.setNetHelper(page(1, "a", "b"))
        assertTrue("a full page leaves load-more on", refresh.loadMoreOn())
        // onLoadMore asks for page 2, and setNetHelper then delivers that page as if its request
        // had returned.
        screen.viewModel.onLoadMore(refresh)
        screen.setNetHelper(page(2, "c"))
        assertEquals(listOf("a", "b", "c"), screen.viewModel.adapter.data.map { it.name })
        assertFalse("a short page ends paging", refresh.loadMoreOn())
        screen.viewModel.onRefresh(refresh)
        screen.setNetHelper(page(1, "a", "b"))
        // The requests run 1, 2 and then 1 again after the refresh, and the refreshed page 1
        // replaces the list instead of adding to it.
        assertEquals(listOf(1, 2, 1), screen.asked)
        assertEquals(2, screen.viewModel.adapter.data.size)
        screen.viewModel.onLoadMore(refresh)
        // A null helper is a failed load; pageIndex stays at 1, the last page that arrived.
        screen.setNetHelper(null)
        assertEquals("a failed page is asked again", 1, screen.viewModel.pageIndex)
    }

    interface Probe {
        /**
         * Probe is created from the app's own Retrofit instance, so its calls go through the same
         * request handling as the app's.
         */
        @POST("/UserCenter/IFAppGetUserInfo")
        suspend fun userInfo(): BaseNetBo<Any?>?
    }

    @Test
    fun B11_requestsReachTheServerSetInTheHostSettingWithTheUsersToken() = runBlocking {
        // The service time must come back with code 0 and within a minute of the local clock.
        val time = get<BaseUrlService>(BaseUrlService::class.java).fetchServiceTime("333", 1)!!
        assertEquals(0, time.code)
        assertTrue(Math.abs(time.data!!.time - System.currentTimeMillis()) < 60_000)

        val probe = get<Retrofit>(Retrofit::class.java).create(Probe::class.java)
        // Before any login the call fails, and the thrown error is an HttpError carrying code
        // 10001.
        val refused = runCatching { probe.userInfo() }.exceptionOrNull() as HttpError
        assertEquals("10001", refused.errorCodeOf())
        com.briravia.lkr.logInUserOne()
        assertEquals(0, probe.userInfo()!!.code)

        // The server's 10001 while logged in logs the user out and opens the login screen.
        HostApplication.server.state.logout("seed-token-1")
        HttpError.fromThrowable(runCatching { probe.userInfo() }.exceptionOrNull())
        assertFalse(isLoggedIn())
        val login = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        // The started intent is resolved through the package manager, which also covers an intent
        // without an explicit component.
        assertEquals("com.zenderix.user.activity.UeProxyLoginActivity", app.packageManager.resolveActivity(login, 0)?.activityInfo?.name)
    }

    @Test
    fun networkFailuresMapToTheirErrorCodes() {
        // A timeout maps to 1002, a JSON parse failure to 1007, and any other exception to 1000.
        assertEquals("1002", HttpError.fromThrowable(SocketTimeoutException())!!.errorCodeOf())
        assertEquals("1007", HttpError.fromThrowable(com.google.gson.JsonParseException("x"))!!.errorCodeOf())
        assertEquals("1000", HttpError.fromThrowable(IllegalStateException())!!.errorCodeOf())
    }

    /**
     * Reads HttpError's private errorCode field by reflection.
     */
    private fun HttpError.errorCodeOf() =
        HttpError::class.java.getDeclaredField("errorCode").apply { isAccessible = true }.get(this) as String?
}
