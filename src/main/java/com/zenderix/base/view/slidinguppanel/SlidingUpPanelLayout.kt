/*
 * Places the second child against the bottom padding edge at its measured size and slides it with
 * translationY, derived from slideOffset over a range equal to the panel height minus panelHeight.
 * Interception starts only when a down lands on the visible part of the panel and then moves past
 * the touch slop. After that, onTouchEvent turns vertical movement into an offset clamped to 0..1,
 * and release snaps it to 0 or 1 with a 200 ms animation.
 */
package com.zenderix.base.view.slidinguppanel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Two children: the main content, filling the layout, and a panel at the bottom of which only
 * panelHeight px (68dp) shows while collapsed. Dragging the panel slides it up or down; on release
 * it settles open or collapsed, whichever is nearer.
 */
class SlidingUpPanelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A new value is used at the next layout or drag, because nothing here re-applies the offset
     * when it changes.
     */
    var panelHeight = (68 * resources.displayMetrics.density).toInt()

    /** 0 collapsed, 1 fully open. */
    var slideOffset = 0f
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downOffset = 0f
    private var dragging = false
    private var touchOnPanel = false

    private val panel get() = if (childCount > 1) getChildAt(1) else null

    /**
     * Distance the panel travels between collapsed and open; kept at least 1 so the division in
     * onTouchEvent never divides by zero.
     */
    private fun range() = ((panel?.height ?: 0) - panelHeight).coerceAtLeast(1)

    private fun applyOffset(animate: Boolean = false) {
        // Example: a 600 px panel with panelHeight 187 gives a range of 413, so offset 0 pushes it
        // down 413 px and offset 1 leaves it at 0.
        val y = range() * (1 - slideOffset)
        if (animate) panel?.animate()?.translationY(y)?.setDuration(200)?.start() else panel?.translationY = y
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The panel stands on the bottom edge; translationY pushes it down to its collapsed place.
        val p = panel ?: return
        val panelBottom = height - paddingBottom
        // Only the panel's FrameLayout placement is replaced; the first child keeps its normal
        // layout.
        p.layout(paddingLeft, panelBottom - p.measuredHeight, paddingLeft + p.measuredWidth, panelBottom)
        applyOffset()
    }

    /**
     * Compares against the panel's drawn top, layout top plus translation, so only the part on
     * screen counts.
     */
    private fun isOverPanel(y: Float) = panel?.let { y >= it.top + it.translationY } ?: false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downOffset = slideOffset
                dragging = false
                touchOnPanel = isOverPanel(ev.y)
            }
            // Only a vertical move beyond the slop that started on the panel takes the gesture
            // from the children; taps still reach them.
            MotionEvent.ACTION_MOVE -> if (!dragging && touchOnPanel && abs(ev.y - downY) > touchSlop) dragging = true
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downOffset = slideOffset
                touchOnPanel = isOverPanel(ev.y)
            }
            MotionEvent.ACTION_MOVE -> if (touchOnPanel) {
                // Moving up raises the offset: 100 px up with a range of 400 adds 0.25 to the
                // offset at touch down.
                slideOffset = (downOffset + (downY - ev.y) / range()).coerceIn(0f, 1f)
                applyOffset()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (touchOnPanel) {
                // An offset of exactly 0.5 settles collapsed.
                slideOffset = if (slideOffset > 0.5f) 1f else 0f
                applyOffset(true)
                dragging = false
            }
        }
        // Returning false for touches outside the panel means the rest of that gesture is not
        // delivered here.
        return touchOnPanel
    }
}
