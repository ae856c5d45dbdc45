/*
 * Lays out children in a grid of span equal-width columns, reading the span, spacing, square flag
 * and item cap from XML attributes. onMeasure measures each child at the column width and adds up
 * the row heights. onLayout then places children left to right and wraps to a new row after every
 * span children. addView refuses children beyond maxSpan, and both passes also stop at that cap.
 */
package com.zenderix.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.zenderix.base.R

class GridLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int? = 0
) : ViewGroup(context, attrs, defStyleAttr ?: 0) {

    private var span: Int = 1

    private var horizontalSpace: Int = 0
    private var verticalSpace: Int = 0

    private val isSquare: Boolean

    private var maxSpan: Int = Int.MAX_VALUE

    fun setSpan(span: Int) {
        this.span = span
        requestLayout()
    }

    fun setMaxSpan(maxSpan: Int) {
        this.maxSpan = maxSpan
        requestLayout()
    }

    /**
     * Children past maxSpan are dropped without notice, which keeps childCount within the cap used
     * by the measure and layout passes.
     */
    override fun addView(child: View?, index: Int) {
        if (childCount < maxSpan) {
            super.addView(child, index)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridLayoutView)
        span = typedArray.getInteger(R.styleable.GridLayoutView_gridSpan, span)
        horizontalSpace = typedArray.getDimension(
            R.styleable.GridLayoutView_horizontalSpace,
            horizontalSpace.toFloat()
        ).toInt()
        verticalSpace = typedArray.getDimension(
            R.styleable.GridLayoutView_verticalSpace,
            verticalSpace.toFloat()
        ).toInt()
        isSquare = typedArray.getBoolean(R.styleable.GridLayoutView_gridIsSquare, false)
        maxSpan =
            typedArray.getInteger(R.styleable.GridLayoutView_gridMaxItem, Int.MAX_VALUE)
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount <= 0) {
            return
        }
        val width = width - paddingLeft - paddingRight
        // Example: an inner width of 330 px, span 3 and 15 px spacing give (330 - 30) / 3 = 100 px
        // per column; integer division drops any remainder.
        val childWidth = (width - horizontalSpace * (span - 1)) / span
        var childLeft = paddingLeft
        var childTop = paddingTop
        var rowHeight = 0
        0.until(maxSpan.coerceAtMost(childCount)).forEachIndexed { i, it ->
            val childView = getChildAt(it)
            if (childView.visibility != View.GONE) {
                val childHeight = childView.measuredHeight
                rowHeight = childHeight
                childView.layout(
                    childLeft,
                    childTop,
                    childLeft + childWidth,
                    childTop + childHeight
                )
                childLeft += horizontalSpace + childWidth
            }
            // A row wraps after every span indices, and GONE children count too, so a hidden child
            // still takes up its slot. rowHeight ends up as the height of the last visible child
            // in the row.
            if ((i + 1) % span == 0) {
                childTop += rowHeight + verticalSpace
                childLeft = paddingLeft
                rowHeight = 0
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val width2 = width - paddingLeft - paddingRight
        val childWidth = (width2 - horizontalSpace * (span - 1)) / span
        if (childCount <= 0) {
            setMeasuredDimension(0, 0)
            return
        }
        var h = 0
        0.until(maxSpan.coerceAtMost(childCount)).forEachIndexed { i, it ->
            val childView = getChildAt(it)
            measureChild(
                childView,
                MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
            // The total height is the first child's height plus, for each later row, only that
            // row's first child's height and verticalSpace. With span 2 and child heights 50, 60
            // and 40 it is 50 + (40 + verticalSpace).
            when (it) {
                0 -> {
                    h += childView.measuredHeight
                }
                else -> {
                    if (i % span == 0) {
                        h += childView.measuredHeight + verticalSpace
                    }
                }
            }
        }
        setMeasuredDimension(width, h + paddingTop + paddingBottom)
    }
}
