/*
 * Arranges children in a grid of span equal-width columns with configurable gaps, read from the
 * GridLayoutView styleable. onMeasure sizes each child to the column width and adds up row
 * heights; onLayout places children left to right and wraps after every span children. Children
 * added through addView(View, Int) start a drag on long press through the DragController from
 * setDragController. findCellAt hit-tests screen points against visible children, and
 * updateCellIndices sets each CellView's CellInfo.position to its child index, so it belongs after
 * any reordering.
 */
package com.zenderix.base.view.drag

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.zenderix.base.R

class DragCellLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null
) : ViewGroup(context, attrs, defStyleAttr ?: 0) {
    /**
     * 每行的数量
     */
    private var span = 1

    /**
     * 水平间的间隙
     */
    var horizontalSpace = 0

    /**
     * 竖直间的间隙
     */
    var verticalSpace = 0

    /**
     * 是否子view是正方形
     */
    val gridIsSquare: Boolean
    /**
     * Null until setDragController runs; long presses before then are consumed without starting a
     * drag.
     */
    private var dragController: DragController? = null

    init {
        // Attributes missing from XML keep the defaults: span 1, no gaps, not square.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridLayoutView)
        span = typedArray.getInteger(R.styleable.GridLayoutView_gridSpan, span)
        horizontalSpace = typedArray.getDimension(R.styleable.GridLayoutView_horizontalSpace, horizontalSpace.toFloat()).toInt()
        verticalSpace = typedArray.getDimension(R.styleable.GridLayoutView_verticalSpace, verticalSpace.toFloat()).toInt()
        gridIsSquare = typedArray.getBoolean(R.styleable.GridLayoutView_gridIsSquare, false)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        val selfExtraWidth = totalWidth - paddingLeft - paddingRight
        // Example: width 1000, padding 20 on each side, horizontalSpace 10 and span 3 give (960 -
        // 20) / 3 = 313 px per column; integer division drops the remainder.
        val childExtraWidth = (selfExtraWidth - horizontalSpace * (span - 1)) / span
        if (childCount > 0) {
            var totalHeight = 0
            repeat(childCount) { index ->
                val childAt = getChildAt(index)
                measureChild(childAt, MeasureSpec.makeMeasureSpec(childExtraWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
                // Height is the first child's height plus, for each child that starts a new row,
                // its height and verticalSpace. Span 3, seven 100 px children and verticalSpace 10
                // give 100 + 110 + 110 = 320, plus vertical padding.
                when (index) {
                    0 -> totalHeight += childAt.measuredHeight
                    else -> when (index % span) {
                        0 -> totalHeight += childAt.measuredHeight + verticalSpace
                    }
                }
            }
            setMeasuredDimension(totalWidth, totalHeight + paddingTop + paddingBottom)
        } else {
            // With no children the view measures 0 by 0, ignoring padding.
            setMeasuredDimension(0, 0)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount <= 0) {
            return
        }
        val totalWidth = width
        val selfExtraWidth = totalWidth - paddingLeft - paddingRight
        val childExtraWidth = (selfExtraWidth - horizontalSpace * (span - 1)) / span
        var rowLeft = paddingLeft //    循环设置每个子控件的位置   
        var rowTop = paddingTop
        var rightSize = childCount
        repeat(rightSize) { index ->
            val childAt = getChildAt(index)
            val childHeight = childAt.measuredHeight
            childAt.layout(rowLeft, rowTop, rowLeft + childExtraWidth, rowTop + childHeight)
            rowLeft += horizontalSpace + childExtraWidth
            // After a row's last column, x returns to the left padding and y drops by this child's
            // height, so each row's step comes from its last child.
            if ((index + 1) % span == 0) {
                rowLeft = paddingLeft
                rowTop += childHeight + verticalSpace
            }
        }
    }

    companion object {}

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        // A long press starts dragging the child from its on-screen position
        child?.setOnLongClickListener {
            val locationOnScreen = IntArray(2).also { location ->
                child.getLocationOnScreen(location)
            }
            // Passes the child's top-left corner on screen, not the touch point. Returning true
            // consumes the long press even when there is no controller.
            dragController?.startDrag(child, locationOnScreen[0].toFloat(), locationOnScreen[1].toFloat())
            true
        }
    }

    /**
     * Scans children in order and returns the first visible one whose inset screen box contains
     * the point. Returns null when nothing matches or when the match is not a CellView.
     */
    fun findCellAt(req_x: Float, req_y: Float): CellView? {
        val childCount = childCount
        if (childCount > 0) {
            repeat(childCount) { index ->
                getChildAt(index).also { childAt ->
                    if (childAt.visibility != View.VISIBLE) {
                        if (index + 1 >= childCount) {
                            return null
                        }
                    } else {
                        Rect().apply {
                            val location = IntArray(2)
                            childAt.getLocationOnScreen(location)
                            // The box loses 20 px at the top and 40 px at the left, but nothing at
                            // the bottom or right. A 300x150 child at (100, 200) gives left 140,
                            // top 220, right 400, bottom 350; Rect.contains excludes the right and
                            // bottom edges.
                            top = location[1] + 20
                            bottom = top + childAt.height - 20
                            left = location[0] + 40
                            right = left + childAt.width - 40
                            if (contains(req_x.toInt(), req_y.toInt())) {
                                return if (childAt is CellView) {
                                    childAt
                                } else {
                                    null
                                }
                            } else {
                                if (index + 1 >= childCount) {
                                    return null
                                }
                            }
                        }
                    }

                }
            }
        }
        return null
    }

    /**
     * Returns null for a child that is not a CellView, and getChildAt returns null for an
     * out-of-range position.
     */
    fun getCellAt(position: Int): CellView? {
        return getChildAt(position) as? CellView
    }

    /**
     * Every CellView must already hold a CellInfo, because getCellInfo reads a lateinit field.
     */
    fun updateCellIndices() {
        val childCount = childCount
        if (childCount > 0) {
            repeat(childCount) { index ->
                (getChildAt(index) as? CellView)?.apply {
                    getCellInfo()?.apply {
                        this.position = index
                    }
                }
            }
        }
    }

    fun setDragController(dragController: DragController) {
        this.dragController = dragController
    }

    /**
     * span divides the width and decides where rows wrap, so it is expected to be at least 1.
     * requestLayout runs measure and layout again.
     */
    fun setSpan(span: Int) {
        this.span = span
        requestLayout()
    }
}
