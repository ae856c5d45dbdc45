/*
 * Draws each day cell of a month grid for the calendar library's MonthView: an outlined box, the
 * day number, and the scheme text below it. The constructor sets up the border paint and the layer
 * once. The library then calls onDrawText for each cell with its top-left corner. The selection
 * and scheme hooks draw nothing.
 */
package com.zenderix.match.cal

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.zenderix.base.utils.dpToPx

class CustomMonthView(context: Context) : MonthView(context) {
    /**
     * Stroke paint for the cell outline, anti-aliased so the thin border stays smooth.
     */
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint()

    init {
        borderPaint.style = Paint.Style.STROKE
        // This is 0.5 dp rounded by dpToPx: at density 2.0 it gives 1 px, and at 3.0 it gives 2
        // px.
        borderPaint.strokeWidth =
            dpToPx(context, 0.5f).toFloat()
        borderPaint.color = (-0x77101011)
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isFakeBoldText = true
        // Draws this view in a software layer, with textPaint as the layer's paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, textPaint)
        // A SOLID blur with radius 50 makes mSelectedPaint fill its shape solidly and blur only
        // outside the edge.
        mSelectedPaint.setMaskFilter(BlurMaskFilter(50f, BlurMaskFilter.Blur.SOLID))
    }

    /**
     * No scheme marker is drawn here; scheme text appears only through onDrawText.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {}
    /**
     * Paints no selection highlight and just returns true to MonthView.
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return true
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Outlines the whole cell before any text, so the text is painted over the border.
        canvas.drawRect(
            x.toFloat(),
            y.toFloat(),
            (x + mItemWidth).toFloat(),
            (y + mItemHeight).toFloat(),
            borderPaint
        )
        // 计算文本位置（居中偏移量）
        val centerX = x + mItemWidth / 2
        // With mItemHeight = 120, centerY is y - 20, so the first line sits above the second.
        val centerY = y - mItemHeight / 6

        // 绘制日期（主文本）
        isSelected(calendar)
        // Current-month days use the mCurMonth paints. The day number sits at centerY +
        // mTextBaseLine, and the scheme line sits a tenth of the cell height below the base line.
        if (calendar.isCurrentMonth()) {
            canvas.drawText(
                calendar.getDay().toString(),
                centerX.toFloat(),
                (centerY + mTextBaseLine).toFloat(),
                mCurMonthTextPaint
            )
            // A null from getScheme() is drawn as an empty string; with mItemHeight = 120 this baseline is y +
            // mTextBaseLine + 12.
            canvas.drawText(
                calendar.getScheme() ?: "",
                centerX.toFloat(),
                mTextBaseLine + y.toFloat() + mItemHeight / 10,
                mCurMonthLunarTextPaint
            )
        } else {
            // Days from other months use the same positions but with the mOtherMonth paints.
            canvas.drawText(
                calendar.getDay().toString(),
                centerX.toFloat(),
                (centerY + mTextBaseLine).toFloat(),
                mOtherMonthTextPaint
            )
            canvas.drawText(
                calendar.getScheme() ?: "",
                centerX.toFloat(),
                mTextBaseLine + y.toFloat() + mItemHeight / 10,
                mOtherMonthLunarTextPaint
            )
        }
    }

    companion object {
        fun dpToPx(context: Context, dpValue: Float): Int {
            val scale: Float = context.resources.displayMetrics.density
            // Adds 0.5 before truncating, so positive values round to the nearest pixel; for
            // example, 0.5 dp at density 3.0 gives 1.5 + 0.5 = 2.
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
