/*
 * A vertical RecyclerView shows one item at a time, snapping with PagerSnapHelper and, when
 * autoPlay is on, advancing by itself. Auto-scroll is a posted Runnable that bumps
 * currentPosition, smooth-scrolls and reposts itself. Touch-down, pause and detach remove it,
 * while touch release and resume post it again. After each snap, adjustLoopPosition swaps the
 * first and last adapter positions for inner ones, so scrolling appears endless.
 */
package cn.ixderia.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.adapter.BannerAdapter
import cn.ixderia.banner.layoutmanager.BannerLayoutManager

class TextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), LifecycleObserver {

    private val layoutManager: BannerLayoutManager
    private val snapHelper = PagerSnapHelper()
    private var itemCount = 0
    /**
     * Starts at 1 because position 0 is one of the two end positions that adjustLoopPosition jumps
     * away from.
     */
    private var currentPosition = 1
    private var intervalMillis = 3000
    var autoPlay = false
    /**
     * Set on the first ACTION_MOVE of a gesture and cleared on release, so stop() runs once per
     * drag instead of on every move event.
     */
    private var touching = false

    init {
        layoutManager = BannerLayoutManager(context, VERTICAL)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TextBannerView, 0, 0)
        try {
            val isReverseLayout =
                typedArray.getBoolean(R.styleable.TextBannerView_bannerReverseLayout, false)
            setReverseLayout(isReverseLayout)
        } finally {
            typedArray.recycle()
        }
        overScrollMode = View.OVER_SCROLL_NEVER
        setLayoutManager(layoutManager)
        setSpeed()
        setHasFixedSize(true)
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Both the idle and the drag-start states run the loop check, so an end
                    // position is swapped before it can be shown or dragged further.
                    RecyclerView.SCROLL_STATE_IDLE -> adjustLoopPosition(
                        recyclerView,
                        snapHelper
                    )
                    RecyclerView.SCROLL_STATE_DRAGGING -> adjustLoopPosition(
                        recyclerView,
                        snapHelper
                    )
                }
            }
        })
        setOnTouchEvent(this)
    }

    private fun setOnTouchEvent(view: View) {
        view.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    stop()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Stops only on the first move of a gesture; touching is reset on ACTION_UP or ACTION_CANCEL.
                    if (!touching) {
                        stop()
                        touching = true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    scheduleAutoScroll()
                    touching = false
                }
            }
            performClick()
            // Returning false leaves the event to RecyclerView, which still scrolls and flings
            // normally.
            false
        }
    }

    private fun setSpeed(speed: Float = 700f) {
        layoutManager.setSpeed(speed)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        scheduleAutoScroll()
    }

    private val autoScrollTask = Runnable {
        // The position is only ever incremented here; adjustLoopPosition pulls it back to 1 once
        // the snap reaches the last position.
        currentPosition++
        smoothScrollToPosition(currentPosition)
        // schedule the next scroll
        scheduleAutoScroll()
    }

    fun <DATA> setAdapter(adapter: BannerAdapter<DATA>) {
        // Passing the same adapter again returns early, so the position and the count listener are
        // not reset.
        if (getAdapter() == adapter) return

        setAdapter(adapter as Adapter<*>)
        scrollToPosition(currentPosition)

        // When the real count changes, the view jumps back to position 1, stores the new count and
        // restarts auto-scroll, which stays off for one item or fewer.
        adapter.setOnCountChangedListener { realCount ->
            currentPosition = 1
            scrollToPosition(currentPosition)
            itemCount = realCount
            scheduleAutoScroll()
        }
        itemCount = adapter.realCount
    }

    private fun scheduleAutoScroll() {
        if (!autoPlay || adapter == null) return

        // realCount can be 0
        if (itemCount <= 1) return

        // Removing first keeps at most one pending task, so repeated calls from resume and touch
        // release do not stack up scrolls.
        removeCallbacks(autoScrollTask)
        postDelayed(autoScrollTask, intervalMillis.toLong())
    }

    private fun adjustLoopPosition(
        recyclerView: RecyclerView,
        snapHelper: PagerSnapHelper
    ) {
        // loop mode need at least two items
        if (itemCount <= 1) return
        val layoutManager =
            recyclerView.layoutManager as LinearLayoutManager
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        // With 5 adapter positions, a snap to 0 jumps to 3 and a snap to 4 jumps to 1; any other
        // snap only records its position.
        val lastItemPosition = layoutManager.itemCount
        val snapPosition: Int = layoutManager.getPosition(snapView)
        currentPosition = snapPosition
        if (snapPosition == 0) {
            currentPosition = lastItemPosition - 2
            recyclerView.scrollToPosition(lastItemPosition - 2)
        } else if (snapPosition == lastItemPosition - 1) {
            currentPosition = 1
            recyclerView.scrollToPosition(1)
        }
    }

    fun setReverseLayout(reverseLayout: Boolean) {
        layoutManager.reverseLayout = reverseLayout
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    /**
     * The view takes the full given width and the first child's height, so it is exactly one item
     * tall; with no child, RecyclerView's own size stands.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val child = getChildAt(0)
        if (child != null) {
            measureChild(child, widthSpec, heightSpec)
            val width = MeasureSpec.getSize(widthSpec)
            val height = child.measuredHeight
            setMeasuredDimension(width, height)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        removeCallbacks(autoScrollTask)
    }

}
