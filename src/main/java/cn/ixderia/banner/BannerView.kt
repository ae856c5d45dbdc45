/*
 * Shows a paging RecyclerView with an indicator row laid over its bottom edge. Setting adapter
 * resets realCount and the start position, and the adapter's count listener does the same later.
 * Every scroll that settles goes through onSnapped, which maps copies back to real entries and
 * moves the indicator. Auto-play is one posted Runnable: scheduleAutoScroll always removes it
 * before posting, so at most one is pending, and touch, pause and detach remove it. resume and
 * stop fire only after some lifecycle has this view added as an observer, and nothing here adds
 * it.
 */
package cn.ixderia.banner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.adapter.BannerAdapter
import cn.ixderia.banner.decoration.IndicatorDecoration
import cn.ixderia.banner.indicator.IndicatorAdapter
import cn.ixderia.banner.indicator.IndicatorSelector
import cn.ixderia.banner.layoutmanager.BannerLayoutManager
import cn.ixderia.banner.utils.dpToPx

/**
 * A horizontal looping banner with a row of indicator dots. The adapter pads its entries with a
 * copy at each end; landing on a copy jumps to the real entry. With more than one entry it turns
 * every 3 s while the observed lifecycle is resumed and no finger is down.
 */
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val layoutManager = BannerLayoutManager(context, RecyclerView.HORIZONTAL)
    private val pager = RecyclerView(context)
    private val indicatorAdapter = IndicatorAdapter()
    private val indicators = RecyclerView(context)
    private val snapHelper = PagerSnapHelper()
    /**
     * Number of real entries, without the two copies; 0 or 1 turns off looping, indicators and
     * auto-play.
     */
    private var realCount = 0
    /**
     * Adapter position of the shown page in the padded list, so the real index is currentPosition
     * - 1 when realCount > 1.
     */
    private var currentPosition = 0
    var autoPlay = true
    var intervalMillis = 3000L

    var adapter: BannerAdapter<*>? = null
        set(value) {
            // Setting the same adapter twice returns here, so the count listener and the position
            // reset are not redone.
            if (field == value) return
            field = value
            pager.adapter = value
            value?.setOnCountChangedListener { onCountChanged(it) }
            onCountChanged(value?.realCount ?: 0)
        }

    init {
        // 700 ms per inch instead of the default 25, so each page change glides slowly; see
        // BannerLayoutManager.
        layoutManager.setSpeed(700f)
        pager.layoutManager = layoutManager
        pager.overScrollMode = View.OVER_SCROLL_NEVER
        snapHelper.attachToRecyclerView(pager)
        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // A snap, a smooth scroll and a drag all end in the idle state, so onSnapped sees
                // every landing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onSnapped()
            }
        })
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        indicators.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        indicators.adapter = indicatorAdapter
        indicators.addItemDecoration(IndicatorDecoration())
        addView(indicators, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = 8f.dpToPx(context).toInt() })
    }

    private fun onCountChanged(count: Int) {
        realCount = count
        // Position 1 holds the first entry once the list is padded.
        currentPosition = if (count > 1) 1 else 0
        pager.scrollToPosition(currentPosition)
        // One selector per real entry, with the first selected to match position 1.
        indicatorAdapter.setSelectors(List(count) { IndicatorSelector(it == 0) })
        indicators.visibility = if (count > 1) View.VISIBLE else View.GONE
        scheduleAutoScroll()
    }

    private fun onSnapped() {
        // With no view to snap to, for example an empty list, the position stays as it was.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        currentPosition = layoutManager.getPosition(snapView)
        if (realCount > 1) {
            // [c,a,b,c,a]: the copy at 0 stands for the last entry, the one at the end for the first.
            if (currentPosition == 0) {
                // With 3 entries the padded list has 5 positions: landing on 0 jumps to 3, and
                // landing on 4 jumps to 1, both without animation.
                currentPosition = realCount
                pager.scrollToPosition(currentPosition)
            } else if (currentPosition == realCount + 1) {
                currentPosition = 1
                pager.scrollToPosition(currentPosition)
            }
            // Real index of the shown page; at position 3 of 5, the third dot is selected.
            indicatorAdapter.selectPosition(currentPosition - 1)
        }
    }

    private val autoScrollTask = Runnable {
        // Pre-increment moves one page right; from the last real entry it lands on the end copy,
        // which onSnapped turns back into position 1.
        pager.smoothScrollToPosition(++currentPosition)
        scheduleAutoScroll()
    }

    private fun scheduleAutoScroll() {
        removeCallbacks(autoScrollTask)
        if (autoPlay && realCount > 1) postDelayed(autoScrollTask, intervalMillis)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // A finger down cancels the pending turn, and lifting or cancelling posts a fresh full
            // interval, so the page never turns under a touch.
            MotionEvent.ACTION_DOWN -> stop()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> scheduleAutoScroll()
        }
        // The event still reaches the children, so dragging works as usual.
        return super.dispatchTouchEvent(ev)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        scheduleAutoScroll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        removeCallbacks(autoScrollTask)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending turn once the view leaves the window.
        stop()
    }
}
