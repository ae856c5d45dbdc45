/*
 * Lets a GridView's cells be reordered by dragging. A long press, taken by the listener set in
 * init, records the held position and where the finger grips the cell; from then on
 * dispatchTouchEvent bypasses the grid and moves the held child by translation. When the finger
 * crosses another allowed position, the adapter moves the item, the held position follows it and
 * the grid refreshes, and onLayout re-applies the translation to whichever child now shows it. Up
 * or cancel clears the translation and drag state and sends the grid a cancel so its own gesture
 * ends.
 */
package com.zenderix.base.view.drag2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.GridView
import com.zenderix.base.view.drag2.listener.OnItemCapturedListener
import com.zenderix.base.view.drag2.scrollrunner.OnItemMovedListener

/**
 * A GridView whose cells can be dragged into a new order. In [MODE.LONG_PRESS] a long press
 * picks a cell up instead of reaching the long-click listener; the cell follows the finger, and
 * passing over another cell moves it there through the adapter's [OnItemMovedListener] (when both
 * places canMove). Items that are [DragItemInfo] get dragState while held.
 */
class DragGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GridView(context, attrs, defStyleAttr) {

    enum class MODE { NONE, LONG_PRESS }

    /**
     * NONE hands long presses to the listener set through setOnItemLongClickListener; LONG_PRESS
     * starts a drag.
     */
    var mode = MODE.LONG_PRESS

    /** With auto optimize on, the held cell draws from a hardware layer while it moves. */
    private var autoOptimize = true
    /**
     * The caller's listener is kept here because the super listener is taken by the init block.
     */
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var capturedListener: OnItemCapturedListener? = null
    /**
     * Adapter position of the held item, or INVALID_POSITION when nothing is held; this value
     * decides how dispatchTouchEvent routes touches.
     */
    private var dragPosition = INVALID_POSITION
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * Latest touch point in grid coordinates, written by dispatchTouchEvent before anything else,
     * so capture and dragTo read the current finger.
     */
    private var lastX = 0f
    private var lastY = 0f

    init {
        super.setOnItemLongClickListener { parent, view, position, id ->
            if (mode == MODE.LONG_PRESS) {
                capture(view, position)
                true
            } else {
                itemLongClickListener?.onItemLongClick(parent, view, position, id) ?: false
            }
        }
    }

    fun isDragEnabled() = mode != MODE.NONE

    fun isSortEnabled() = adapter is OnItemMovedListener

    fun setAutoOptimize(autoOptimize: Boolean) {
        this.autoOptimize = autoOptimize
    }

    override fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun setOnItemCapturedListener(listener: OnItemCapturedListener?) {
        capturedListener = listener
    }

    /**
     * Children exist only for visible rows, so the adapter position is turned into a child index;
     * the result is null once the item scrolls off screen.
     */
    private fun heldView(): View? = getChildAt(dragPosition - firstVisiblePosition)

    private fun setDragState(position: Int, held: Boolean) {
        (adapter?.getItem(position) as? DragItemInfo)?.dragState = held
    }

    private fun capture(view: View, position: Int) {
        dragPosition = position
        // Example: the finger at x 130 over a cell whose left is 100 gives offsetX 30; later at x
        // 200, follow sets translationX to 200 - 30 - 100 = 70.
        offsetX = lastX - view.left
        offsetY = lastY - view.top
        parent?.requestDisallowInterceptTouchEvent(true)
        if (autoOptimize) view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setDragState(position, true)
        capturedListener?.onItemCaptured(view, position)
    }

    private fun follow() {
        heldView()?.apply {
            // Translation is relative to the child's laid-out place, so it is worked out from left
            // and top each time, also after a layout puts the item in another cell.
            translationX = lastX - offsetX - left
            translationY = lastY - offsetY - top
        }
    }

    private fun dragTo() {
        follow()
        val target = pointToPosition(lastX.toInt(), lastY.toInt())
        val mover = adapter as? OnItemMovedListener ?: return
        // pointToPosition gives INVALID_POSITION over gaps and outside cells, and staying over the
        // held cell does nothing.
        if (target == AdapterView.INVALID_POSITION || target == dragPosition) return
        if (!mover.canMove(dragPosition) || !mover.canMove(target)) return
        // After the refresh the child at the old place shows another item, so its offset and layer
        // are cleared first; onLayout sets up the child at the new place.
        heldView()?.apply {
            translationX = 0f
            translationY = 0f
            setLayerType(View.LAYER_TYPE_NONE, null)
        }
        mover.onItemMoved(dragPosition, target)
        // From here on the held item lives at target, so later moves and release use that
        // position.
        dragPosition = target
        (adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    private fun release() {
        // Cleared first, so onLayout after the refresh no longer treats any cell as held.
        val position = dragPosition
        dragPosition = INVALID_POSITION
        val view = getChildAt(position - firstVisiblePosition) ?: return
        view.translationX = 0f
        view.translationY = 0f
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        setDragState(position, false)
        capturedListener?.onItemReleased(view, position)
        (adapter as? BaseAdapter)?.notifyDataSetChanged()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // After a move the held item sits in another cell; keep it under the finger.
        if (dragPosition != INVALID_POSITION) {
            if (autoOptimize) heldView()?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            follow()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        lastX = ev.x
        lastY = ev.y
        // With nothing held the grid handles touches as usual, which is also how it detects the
        // long press that starts a drag.
        if (dragPosition == INVALID_POSITION) return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> dragTo()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                release()
                // The grid's own touch handling still waits for this gesture to end.
                val cancel = MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_CANCEL }
                super.dispatchTouchEvent(cancel)
                cancel.recycle()
            }
        }
        // Every event of a drag counts as consumed.
        return true
    }
}
