/*
 * A bottom popup that shows a month calendar and marks the days that have matches for one league
 * type. When the popup is created, onCreate calls bindViews. bindViews wires the arrows to page
 * months, keeps the year-month header in step with the shown month, and loads day marks for the
 * month shown at open and again on each month change. loadSchemes turns the view model's per-day
 * counts into calendar marks. Clicking a day closes the popup and passes that date to block as
 * text.
 */
package com.zenderix.match.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zenderix.match.R
import com.zenderix.match.data.MatchGameLeagueTypeBo
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalendarPop(
    context: Context,
    val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val vm: LeagueMatchsViewModel,
    val leagueType: MatchGameLeagueTypeBo,
    val block: (String) -> Unit
) : BottomPopupView(context) {
    /**
     * Builds a Calendar day entry carrying a color and a text label, which the CalendarView draws
     * on the matching day cell.
     */
    private fun createScheme(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(text)
        return calendar
    }

    /**
     * Lazy because the view exists only after the popup layout is inflated, so it must not be read
     * before onCreate has run.
     */
    val mCalendarView by lazy { findViewById<CalendarView>(R.id.calendarView) }

    fun bindViews() {
        val ivLeftArrow = findViewById<View>(R.id.ivLeftArrow)
        val ivRightArrow = findViewById<View>(R.id.ivRightArrow)
        val tvYearMonth = findViewById<TextView>(R.id.tvYearMonth)

        // 初始化月份
        tvYearMonth.text = "${mCalendarView.curYear}年${mCalendarView.curMonth}月"

        // 左箭头点击事件
        ivLeftArrow.setOnClickListener {
            mCalendarView.scrollToPre(true)
        }

        // 右箭头点击事件
        ivRightArrow.setOnClickListener {
            mCalendarView.scrollToNext(true)
        }

        // Only user clicks close the popup and report the date. Selections made without a click
        // are ignored. Parts are not zero-padded, so a single-digit month or day yields one digit.
        mCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    dismiss()
                    block("${calendar.getYear()}-${calendar.getMonth()}-${calendar.getDay()}")
                }
            }

            // Taps on dates outside the allowed range are deliberately ignored.
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }
        })
        // 监听月份变化
        mCalendarView.setOnMonthChangeListener { year, month ->
            tvYearMonth.text = "${year}年${month}月"
            // The first of the new month is the key the view model is queried with for that
            // month's counts.
            loadSchemes("$year-$month-01")
        }
        // Loads marks for the month visible when the popup opens.
        loadSchemes("${mCalendarView.curYear}-${mCalendarView.curMonth}-01")
    }

    /**
     * Views are bound only after super.onCreate() has run.
     */
    override fun onCreate() {
        super.onCreate()
        bindViews()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mt_calendar_pop
    }

    // 标记有比赛的日期
    fun loadSchemes(gameDay: String) {
        // Each call starts a new collection in the lifecycle scope. Marks are applied only when
        // the response succeeded and both result and data are present.
        vm.getMatchCal(
            leagueType,
            gameDay
        ).onEach {
            if (it.success) {
                it.result?.apply {
                    data?.apply {
                        val schemeMap = HashMap<String, Calendar>()
                        // Days whose count is 0 get no mark. Year and month are parsed back out of
                        // gameDay, so it must start with numeric year and month parts, or toInt
                        // throws.
                        this
                            .filter { it.count != 0 }
                            .forEach { matchCalBo ->
                                val scheme = createScheme(
                                    gameDay.split("-")[0].toInt(),
                                    gameDay.split("-")[1].toInt(),
                                    matchCalBo.day.toInt(),
                                    0xFF40DB25.toInt(),
                                    "${matchCalBo.count}场"
                                )
                                // Entries are keyed by their toString, so two entries for the same
                                // day leave only the last one.
                                schemeMap[scheme.toString()] = scheme
                            }
                        // Hands the whole month's map to the calendar in a single call.
                        mCalendarView.setSchemeDate(schemeMap)
                    }
                }
            }
        }.launchIn(lifecycleCoroutineScope)
    }
}
