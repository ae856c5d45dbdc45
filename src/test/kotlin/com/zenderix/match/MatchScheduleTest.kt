/*
 * Checks the Match tab's lol schedule, its paging and its calendar against 25 seeded matches, one
 * each day from 12 days back to 12 ahead. schedule() opens the tab and returns the league list
 * fragment once its first page is in. The tests then start paging by calling the refresh layout's
 * stored listeners, read by reflection. They open the calendar popup and tap its month grid at
 * computed cell positions. groups() reads the dates the list adapter currently holds, so every
 * assertion compares lists of yyyy-MM-dd day strings.
 */
package com.zenderix.match

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import com.briravia.lkr.HostApplication
import com.briravia.lkr.server.Json
import com.briravia.lkr.waitFor
import com.haibin.calendarview.CalendarView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zenderix.match.fragment.CalendarPop
import com.zenderix.match.fragment.GroupedListAdapter
import com.zenderix.match.fragment.MatchGameFragment
import com.zenderix.match.fragment.MatchGameLeagueFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** The Match tab's schedule (shared/JOBS.md F1) and its paging, with one LPL match a day from 12 days ago to 12 days ahead. */
@RunWith(RobolectricTestRunner::class)
class MatchScheduleTest {
    private val state get() = HostApplication.server.state
    /**
     * The same date shape as the date part of the seeded start times and of the list's group
     * dates.
     */
    private val fmt = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Shifts the current time by whole days, so day(0) is today and day(1) tomorrow. The Long
     * literal keeps the multiplication from overflowing Int.
     */
    private fun day(offset: Int): String = fmt.format(Date(System.currentTimeMillis() + offset * 86_400_000L))

    @Before
    fun seedMatchDays() {
        // The shared state starts with no more than four matches, so more than four means this
        // seed already ran and adding the days again would duplicate them.
        if (state.table("matches").size > 4) return
        (-12..12).forEach { d ->
            state.insert("matches", Json.obj("leagueId" to 1, "game" to "lol", "hostTeamId" to 1, "guestTeamId" to 2, "hostScore" to 0,
                "guestScore" to 0, "bo" to 3, "status" to 0, "startTime" to "${day(d)} 18:00:00"))
        }
    }

    /** The LPL schedule list on the Match tab, once its first page is in. */
    private fun schedule(): MatchGameLeagueFragment {
        // Opens MainActivity on its Match tab.
        val (_, tab) = matchTab()
        waitFor("the game tabs") { tab.binding.firstLevelTabs.childCount == 3 }
        // Pages are created per game, so the lol page is picked among the tab's child fragments.
        val lol = tab.child<MatchGameFragment>().single { it.gameType == "lol" }
        // Waiting until the league tabs show only the spring season ensures that exactly one
        // league list fragment exists for the single() below.
        waitFor("the league tabs") { lol.binding.tlSecondLevelTab.texts() == listOf("英雄联盟春季赛") }
        val league = lol.child<MatchGameLeagueFragment>().single()
        // A non-empty adapter means the first page of days has arrived.
        waitFor("the schedule") { league.groups().isNotEmpty() }
        return league
    }

    /** The list's pull listener, as the refresh layout calls it when the user pulls past the end. */
    private fun SmartRefreshLayout.listener(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * An adapter with no groups yet reads as an empty list.
     */
    private fun MatchGameLeagueFragment.groups() = (binding.rvMatchs.adapter as GroupedListAdapter).groups?.map { it.date } ?: emptyList()

    @Test
    fun F1_matchTabShowsGamesLeaguesTheScheduleAndTheCalendar() {
        val league = schedule()
        // The first page covers today and the next nine days, ten in all, leaving out past days.
        assertEquals((0..9).map { day(it) }, league.groups())
        // Group 0 is today's date, and its isToday flag is set.
        assertTrue((league.binding.rvMatchs.adapter as GroupedListAdapter).groups!![0].isToday)

        // The calendar opens from the list's date header, marks this month's match days and picks one.
        waitFor("the date header") { (league.binding.stickyLayout.getChildAt(1) as ViewGroup).childCount == 1 }
        (league.binding.stickyLayout.getChildAt(1) as ViewGroup).getChildAt(0).performClick()
        val pop = league.requireActivity().popup<CalendarPop>()
        val calendar = pop.mCalendarView
        // The calendar's private schemes map holds the marked days. It is read by reflection
        // inside a lambda, so each poll sees the current map.
        @Suppress("UNCHECKED_CAST")
        val marks = { CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }.get(calendar) as Map<String, com.haibin.calendarview.Calendar> }
        val now = Calendar.getInstance()
        // Counts the seeded days that fall in this month. For example, on the 5th, offsets -4 to
        // 12 qualify in any month of 17 or more days, giving 17 marks.
        val inMonth = (-12..12).count { d -> Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, d) }.get(Calendar.MONTH) == now.get(Calendar.MONTH) }
        waitFor("the match days marked") { marks().size == inMonth }
        // Every marked day carries the same label, since each seeded day has one match.
        assertTrue(marks().values.all { it.scheme == "1场" })

        // Yesterday is picked unless today is the 1st, in which case tomorrow is picked, so the
        // tap stays in the shown month.
        val offset = if (now.get(Calendar.DAY_OF_MONTH) > 1) -1 else 1
        val month = calendar.getChildAt(0)
        // Cell positions come from the month view's size, which is 0 until it has been laid out.
        waitFor("the month laid out") { month.width > 0 }
        tapDay(month, now.get(Calendar.DAY_OF_MONTH) + offset)
        // Picking a day narrows the list to that single date.
        waitFor("that day's matches") { league.groups() == listOf(day(offset)) }
    }

    /** Taps [dayOfMonth] of the shown (current) month on the calendar's month grid (7 columns, weeks from Sunday). */
    private fun tapDay(month: android.view.View, dayOfMonth: Int) {
        // Weekday index of the 1st, with Sunday as 0.
        val first = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.get(Calendar.DAY_OF_WEEK) - 1
        // Grid cell of the day. Example: if the month starts on a Wednesday (first = 3), day 10
        // falls in index 12, which is row 1, column 5.
        val index = first + dayOfMonth - 1
        // The month is split into 7 columns and 6 rows.
        val w = month.width / 7f; val h = month.height / 6f
        val t = SystemClock.uptimeMillis()
        // A single ACTION_UP at the centre of the cell is sent, with no preceding DOWN.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (index % 7) * w + w / 2, (index / 7) * h + h / 2, 0))
    }

    @Test
    fun schedulePagesLaterEarlierAndOneDay() {
        val league = schedule()
        (league.binding.srlMatches.listener("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(league.binding.srlMatches)
        // The first page already ran to day 9, and the seed ends at day 12, so loading more adds
        // only three days, making 13.
        waitFor("the later days") { league.groups().size == 13 }
        assertEquals((0..12).map { day(it) }, league.groups())

        (league.binding.srlMatches.listener("mRefreshListener") as OnRefreshListener).onRefresh(league.binding.srlMatches)
        // Refresh prepends the ten days before today, giving -10..12, 23 groups, while days -12
        // and -11 stay unloaded.
        waitFor("the earlier days") { league.groups().size == 23 }
        assertEquals((-10..12).map { day(it) }, league.groups())

        // A day without matches leaves the list and says so.
        val now = Calendar.getInstance()
        // Finds a day of this month more than 12 days from today, which lies outside the seeded
        // range and so has no match.
        val empty = (1..now.getActualMaximum(Calendar.DAY_OF_MONTH)).first { Math.abs(it - now.get(Calendar.DAY_OF_MONTH)) > 12 }
        // Invokes the header's stored action directly instead of tapping the header view.
        league.binding.stickyLayout.block?.invoke()
        val pop = league.requireActivity().popup<CalendarPop>()
        val month = pop.mCalendarView.getChildAt(0)
        waitFor("the month laid out") { month.width > 0 }
        tapDay(month, empty)
        // Month and day are not zero-padded here, because the expected toast text builds the date
        // from unpadded numbers.
        val picked = "${now.get(Calendar.YEAR)}-${now.get(Calendar.MONTH) + 1}-$empty"
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "$picked 没有比赛" }
        // The empty day leaves the 23 loaded groups in place.
        assertEquals(23, league.groups().size)
    }
}
