/*
 * Drives the smelt screens under Robolectric against an in-process server whose state the tests
 * read and write directly through HostApplication.server.state. Each test first calls login to
 * overwrite the seed user's balances, empty the tracking sets and store a local user row. It then
 * builds screens from the intents the previous screen started, clicks views, and polls with
 * waitFor until the asynchronous loads land. Assertions check both the visible labels and the
 * server's records, such as currency records, the task and box sets and the bag row's status. The
 * last two tests call view models directly, to show the server refuses a smelt or order that the
 * screens would not send.
 */
package com.zenderix.smelt

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.briravia.lkr.HostApplication
import com.briravia.lkr.activity.MainActivity
import com.briravia.lkr.idle
import com.briravia.lkr.parceled
import com.briravia.lkr.server.has
import com.briravia.lkr.server.int
import com.briravia.lkr.server.spend
import com.briravia.lkr.server.text
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.zenderix.base.view.ListViewModel
import com.zenderix.smelt.activity.MixBagActivity
import com.zenderix.smelt.activity.MixChooseActivity
import com.zenderix.smelt.activity.MixEquipDetailActivity
import com.zenderix.smelt.activity.MixGuessActivity
import com.zenderix.smelt.activity.MixGuessRecordActivity
import com.zenderix.smelt.activity.MixGuessedActivity
import com.zenderix.smelt.activity.MixMessageActivity
import com.zenderix.smelt.activity.MixMessageDetailActivity
import com.zenderix.smelt.activity.MixOrderStatusActivity
import com.zenderix.smelt.activity.MixPropertyActivity
import com.zenderix.smelt.activity.MixStartActivity
import com.zenderix.smelt.activity.MixStartViewModel
import com.zenderix.smelt.activity.OrderViewModel
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.fragment.MixBagListFragment
import com.zenderix.smelt.fragment.MixEquipListFragment
import com.zenderix.smelt.fragment.MixMainFragment
import com.zenderix.smelt.fragment.MixMessageListFragment
import com.zenderix.smelt.model.MixViewModel
import com.zenderix.user.data.GuessMessageBo
import com.zenderix.user.data.NotifyBo
import com.zenderix.user.data.RemindBo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The smelt jobs (shared/JOBS.md G1-G7, G9), reached from the Smelt tab and the app's own entries. */
@RunWith(RobolectricTestRunner::class)
class SmeltJobsTest {
    /**
     * Application context used to build intents, and whose shadow records activities started
     * without an activity.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter rather than a stored value, so every access reads the server's current state.
     */
    private val state get() = HostApplication.server.state
    /**
     * Looked up on each access; tests set balances on this row and read them back after the app
     * has acted, and the !! fails the test at once if the seed lacks user 1.
     */
    private val user get() = state.find("users", 1)!!

    /**
     * Passes what as the label and a fixed limit of 10000 to the shared waitFor, so every wait in
     * this class uses the same limit.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = com.briravia.lkr.waitFor(what, 10000, cond)

    /** Logs user 1 in, with the balances, tasks, boxes and bag of the seed (one server serves the whole class). */
    private fun login() {
        // Overwrites whatever an earlier test left: ore 500 is the balance G2 waits to see, and
        // energy 60 is what lets G1 open only the first box.
        user.addProperty("ore", 500); user.addProperty("crystal", 200); user.addProperty("energy", 60)
        // Emptying these sets makes the has checks in G1 and G9 prove this test's own clicks
        // rather than an earlier test's.
        listOf("task:done", "task:got", "box:open").forEach { state.set(it).clear() }
        // Puts bag row 1 back to status 1, the waiting state G4 lists and that a submitted order
        // moves to 2.
        state.find("bag", 1)!!.addProperty("status", 1)
        // insertUsers is a suspend call, hence runBlocking; the mobile stored here is the key G4
        // later reads the SMS code under.
        runBlocking { getUserDao().insertUsers(UserDbBo().apply { userId = "1"; token = "seed-token-1"; mobile = "13800000001" }) }
    }

    /** MainActivity on its Smelt tab, home data loaded. */
    private fun smeltTab(): MixMainFragment {
        // Pre-sets the isAgreeProtocol flag in MMKV before MainActivity is built.
        MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
        // The TAB extra "mix" selects the smelt tab; setup drives the activity through create,
        // start and resume.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(MainActivity.TAB, "mix")).setup().get()
        // The tab's fragment is attached after setup returns, so the lookup below would fail
        // without this wait.
        waitFor("the smelt tab") { main.supportFragmentManager.fragments.any { it is MixMainFragment } }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MixMainFragment>().single()
        // Two task rows is the seed's task count, which the "0/2" progress in G1 and row position
        // 1 in G9 rely on.
        waitFor("the smelt home") { tab.homeViewModel.homeState.value != null && tab.binding.rvTasks.adapter!!.itemCount == 2 }
        return tab
    }

    /**
     * Takes the intent the previous screen started, from the activity's shadow or from the
     * application's when from is null. Robolectric removes it from the queue as it does so. The
     * helper asserts the target class and builds that activity from the same intent, so its extras
     * arrive as the app sent them.
     */
    private fun <T : Activity> next(from: Activity?, cls: Class<T>): T {
        val intent = (if (from == null) shadowOf(app) else shadowOf(from)).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The pager page of [activity] that [pick] chooses, once the pager has made it. */
    private inline fun <reified T : androidx.fragment.app.Fragment> page(activity: androidx.fragment.app.FragmentActivity, crossinline pick: (T) -> Boolean = { true }): T {
        // The reified T lets the filter test the fragment type at runtime; the pager makes pages
        // lazily, hence the wait.
        waitFor("the page") { activity.supportFragmentManager.fragments.any { it is T && pick(it) } }
        // When several pages pass pick, the first one in the fragment manager's order is returned.
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().first { pick(it) }
    }

    /**
     * Tests find popup buttons such as tvConfirm this way, through the activity's view lookup
     * after the popup has been shown.
     */
    private fun popupView(activity: Activity, id: Int): View = activity.findViewById<View>(id)

    /**
     * Counts the rows the list's adapter currently holds.
     */
    private fun listCount(model: ListViewModel<*>) = model.adapter.data.size

    /** Prop 2 of the seed as the list hands it on. */
    private fun equip2() = Gson().fromJson("""{"Id":2,"PropId":2,"Name":"守卫饰品","Cover":"","BaseCrystal":5,"BaseOre":20,"Worth":18,"MaxOre":100,
        "MaxRate":90,"BaseRate":30,"Type":1,"CategoryId":1,"categoryCode":"lol","Icon":"","MaxCrystal":5,"RetCrystalRate":50,"RetOreRate":50}""", EquipBo::class.java)

    @Test
    fun G1_smeltTabShowsHomeOpensABoxDoesATaskAndClaimsItsAward() {
        login()
        val tab = smeltTab()
        // No task done yet out of the seed's two.
        assertEquals("0/2", tab.binding.tvTaskProgress.text.toString())
        // One view per box, three in all.
        assertEquals(3, tab.binding.flBoxes.childCount)
        // energy 60 reaches the first box (node 50) only
        val crystal = user.int("crystal")
        // Opening the box pays 20 crystal, checked against the balance captured just before.
        tab.binding.flBoxes.getChildAt(0).performClick()
        waitFor("the box opened") { state.has("box:open", 1, 1) && user.int("crystal") == crystal + 20 }
        waitFor("the task rows") { tab.binding.rvTasks.findViewHolderForAdapterPosition(0) != null }
        // A lambda so the button is found again on every call, since the row may be rebound when
        // the list reloads after each click.
        val task = { tab.binding.rvTasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvBtn) }
        assertEquals("去完成", task().text.toString())
        task().performClick()
        waitFor("the task done") { state.has("task:done", 1, 1) }
        // The button's label changes once the server has the task recorded as done.
        waitFor("the task to claim") { task().text.toString() == "待领取" }
        task().performClick()
        // The task award adds 10 more, so 30 over the start: 20 from the box and 10 from the task.
        waitFor("the award") { state.has("task:got", 1, 1) && user.int("crystal") == crystal + 30 }
    }

    @Test
    fun G2_smeltingSpendsTheOreChosenAndShowsTheOutcome() {
        login()
        val tab = smeltTab()
        tab.binding.ivEquip.performClick()
        // Kept as a controller so that newIntent can later be sent to the running activity.
        val controller = Robolectric.buildActivity(MixStartActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The balance is filled in asynchronously.
        waitFor("the balance") { controller.get().binding.tvUserOre.text.toString() == "500" }
        // Delivers the chosen equipment to the running activity as a new intent, as onNewIntent
        // would receive it.
        controller.newIntent(Intent(app, MixStartActivity::class.java).putExtra("MIX_EQUIP", equip2()))
        val start = controller.get()
        assertEquals("30%", start.binding.tvRate.text.toString())
        // as a drag would: only changes from the user move the cost
        ReflectionHelpers.callInstanceMethod<Any>(start.binding.sbCost, "setProgressInternal", ClassParameter.from(Int::class.javaPrimitiveType, 50),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true), ClassParameter.from(Boolean::class.javaPrimitiveType, false))
        // Progress 50 moves the cost to 60 ore, which shows as a 60% rate.
        waitFor("the rate for 60 ore") { start.binding.tvRate.text.toString() == "60%" }
        start.binding.tvSubmit.performClick()
        // idle lets the confirm popup appear before tvConfirm is looked up.
        idle()
        popupView(start, R.id.tvConfirm).performClick()
        // Either view id means an outcome popup is showing, whichever outcome the smelt had.
        waitFor("the outcome popup") { start.findViewById<View>(R.id.btnSubmit) != null || start.findViewById<View>(R.id.tvRockNum) != null }
        // The record the server wrote for this smelt: the 60 ore chosen and the base 5 crystal,
        // both as negative changes.
        val rec = state.table("currencyRecs").first { it.int("userId") == 1 && it.text("typeStr") == "熔炼" }
        assertEquals(-60, rec.int("oreChangeNum"))
        assertEquals(-5, rec.int("crystalChangeNum"))
    }

    @Test
    fun G3_equipmentListOpensTheDetailWhichLeadsToSmelting() {
        login()
        val choose = Robolectric.buildActivity(MixChooseActivity::class.java).setup().get()
        // The choose screen's pager page with type 1 is the skin list, which holds two rows in the
        // seed.
        val list = page<MixEquipListFragment>(choose) { it.getType() == 1 }
        waitFor("the skins") { listCount(list.viewModel) == 2 }
        val rv = list.binding.root.findViewById<RecyclerView>(R.id.rvItem)
        waitFor("the rows") { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(choose, MixEquipDetailActivity::class.java)
        assertEquals("英雄皮肤·星光", detail.binding.tvName.text.toString())
        // Confirming on the detail starts smelting with the chosen item, whose PropId is checked
        // below.
        detail.binding.tvConfirm.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        assertEquals(MixStartActivity::class.java.name, intent.component?.className)
        assertEquals(1, (intent.getSerializableExtra("MIX_EQUIP") as EquipBo).PropId)
    }

    @Test
    fun G4_bagItemOpensItsOrderWhichIsClaimedWithTheSmsCode() {
        login()
        val bag = Robolectric.buildActivity(MixBagActivity::class.java).setup().get()
        // Type 1 is the waiting page, which lists bag row 1 because login set its status to 1.
        val waiting = page<MixBagListFragment>(bag) { it.type == 1 }
        waitFor("the waiting prop") { listCount(waiting.viewModel) == 1 }
        val rv = waiting.binding.root.findViewById<RecyclerView>(R.id.rvItem)
        waitFor("the row") { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // null: the row's click starts the order page through the application context, not the bag
        // activity.
        val order = next(null, MixOrderStatusActivity::class.java)
        assertEquals("守卫饰品", order.binding.tvPropsName.text.toString())
        val form = { id: Int -> order.findViewById<TextView>(id) }
        form(R.id.btnGetCode).performClick()
        // The server keeps codes by mobile, so the test reads the code the app's request made.
        waitFor("the SMS code") { state.smsCodes["13800000001"] != null }
        form(R.id.etNickName).text = "风行者"
        form(R.id.etQQ).text = "10001"
        form(R.id.etCode).text = state.smsCodes["13800000001"]
        form(R.id.tvRegion).performClick()
        // The region picker is shown inside a popup; the wait ends once its wheel view is visible.
        waitFor("the regions") { order.findViewById<View>(R.id.wvPicker)?.visibility == View.VISIBLE }
        // Confirming without scrolling accepts the picker's current choice, which becomes the
        // region text checked next.
        popupView(order, R.id.tvConfirm).performClick()
        waitFor("the region") { form(R.id.tvRegion).text.toString() == "电信 艾欧尼亚" }
        form(R.id.btnConfirm).performClick()
        idle()
        // Submitting opens a confirm popup, which must also be accepted.
        popupView(order, R.id.tvConfirm).performClick()
        val row = state.find("bag", 1)!!
        // Status 2 marks the order as submitted; the region and account fields entered are stored
        // on the same row.
        waitFor("the order") { row.int("status") == 2 }
        assertEquals("电信 艾欧尼亚", row.text("accountGameArea"))
        assertEquals("10001", row.text("accountId"))
    }

    @Test
    fun G5_predictionListRecordsAndMyPredictions() {
        login()
        val guess = Robolectric.buildActivity(MixGuessActivity::class.java).setup().get()
        // The list must end up holding every match row the server has.
        waitFor("the matches") { listCount(guess.viewModel) == state.table("matches").size }
        val records = Robolectric.buildActivity(MixGuessRecordActivity::class.java).setup().get()
        waitFor("my bets") { listCount(records.viewModel) == 1 }
        val mine = Robolectric.buildActivity(MixGuessedActivity::class.java).setup().get()
        waitFor("the matches I bet on") { listCount(mine.viewModel) == 1 }
    }

    @Test
    fun G6_messagesListNoticesWhoseDetailIsRead() {
        login()
        val controller = Robolectric.buildActivity(MixMessageActivity::class.java).setup()
        val messages = controller.get()
        val notices = page<MixMessageListFragment>(messages)
        // The first page lists notices, one in the seed.
        waitFor("the notices") { notices.items.size == 1 }
        val notice = notices.items[0] as NotifyBo
        // redSpot is 1 before the detail has been opened.
        assertEquals(1, notice.redSpot)
        val detail = Robolectric.buildActivity(MixMessageDetailActivity::class.java, Intent(app, MixMessageDetailActivity::class.java)
            .putExtra("MESSAGE_ID", notice.id)).setup().get()
        waitFor("the detail") { detail.binding.tvTitle.text.toString() == "熔炉上线" }
        // Opening the detail records the notice as read for user 1.
        assertTrue(state.has("read:notices", 1, 1))
        // After the process is gone the system builds the three tabs again from their saved state
        // (they come first; the pager adds fresh ones), and each lists its own kind of message.
        val saved = Bundle().also { controller.saveInstanceState(it).pause().stop().destroy() }
        val again = Robolectric.buildActivity(MixMessageActivity::class.java).setup(saved.parceled()).get()
        // Only the first three fragments are checked; their first items must be a notice, a guess
        // message and a remind, in that order.
        val rebuilt = again.supportFragmentManager.fragments.filterIsInstance<MixMessageListFragment>().take(3)
        waitFor("the rebuilt tabs' messages") { rebuilt.map { it.items.firstOrNull()?.javaClass } == listOf(NotifyBo::class.java, GuessMessageBo::class.java, RemindBo::class.java) }
    }

    @Test
    fun G7_currencyRecordsShowTheBalanceAndItsChanges() {
        login()
        // Writes one currency change for user 1 through the server's helper before the page opens.
        state.spend(user, 40, 0, 4, "任务奖励")
        val page = Robolectric.buildActivity(MixPropertyActivity::class.java).setup().get()
        // Cast to the adapter type to read its data list.
        waitFor("the records") { (page.binding.rvItem.adapter as com.zenderix.base.view.KQuickAdapter<*, *>).data.size == 1 }
    }

    @Test
    fun G9_doTaskHandlerReportsTheTask() {
        login()
        val tab = smeltTab()
        // The web task's link (inkr://…/doTask?type=7) goes to the /doTask handler.
        waitFor("the task rows") { tab.binding.rvTasks.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the web task; its button follows the task's link.
        tab.binding.rvTasks.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvBtn).performClick()
        // The server records task 2 as done for user 1.
        waitFor("the task reported") { state.has("task:done", 1, 2) }
    }

    @Test
    fun smeltingIsRefusedWithoutEnoughOreAndTheButtonStaysOff() {
        login()
        // 10 ore is below the 20 base ore of the equipment used next.
        user.addProperty("ore", 10)
        // Asks the Koin-provided MixViewModel to fetch the currency, after which the start page is
        // expected to show 10.
        val mix = KoinJavaComponent.get<MixViewModel>(MixViewModel::class.java)
        mix.fetchCurrency()
        val controller = Robolectric.buildActivity(MixStartActivity::class.java).setup()
        waitFor("the balance") { controller.get().binding.tvUserOre.text.toString() == "10" }
        controller.newIntent(Intent(app, MixStartActivity::class.java).putExtra("MIX_EQUIP", equip2()))
        // The submit button stays disabled for the new equipment.
        assertFalse(controller.get().binding.tvSubmit.isEnabled)
        // Calls fetchMix directly with prop 2 and 20 ore, bypassing the disabled button; first()
        // takes only the first emission.
        val result = runBlocking { MixStartViewModel().fetchMix(2, 20).first() }
        // Refused means no result at all, or a code other than 1.
        assertTrue(result.result == null || result.result?.data?.code != 1)
        assertEquals(10, user.int("ore"))
        // Nothing was spent and no smelting record exists.
        assertTrue(state.table("currencyRecs").none { it.int("userId") == 1 && it.text("typeStr") == "熔炼" })
    }

    @Test
    fun anOrderNeedsTheSmsCodeTheServerMade() {
        login()
        // Fixes the code the server will accept for this mobile.
        state.smsCodes["13800000001"] = "123456"
        // A wrong code is refused and the bag row stays waiting.
        val refused = runBlocking { OrderViewModel().submitOrder("风行者", "10001", "电信 艾欧尼亚", 1, "654321").first() }
        assertFalse(refused.success)
        assertEquals(1, state.find("bag", 1)!!.int("status"))
        val taken = runBlocking { OrderViewModel().submitOrder("风行者", "10001", "电信 艾欧尼亚", 1, "123456").first() }
        assertTrue(taken.success)
        assertEquals(2, state.find("bag", 1)!!.int("status"))
    }
}
