// Stand-in for RadialProgressBar (com.github.MindorksOpenSource:RadialProgressBar), which no
// registry serves: a ring showing the outer progress (0 to 100) as an arc over a faint track;
// with several colours the arc is drawn as a sweep gradient.
package com.mindorks

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class RadialProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressBar.strokeWidth
        color = Color.parseColor("#22000000")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@RadialProgressBar.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#157AFF")
    }
    private val oval = RectF()
    private var outerColors: List<Int> = emptyList()
    private var outerProgress = 0

    fun setOuterProgress(progress: Int) {
        outerProgress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getOuterProgress(): Int = outerProgress

    fun setOuterProgressColor(colors: List<Int>) {
        outerColors = colors
        invalidate()
    }

    /**
     * Only the outer ring is drawn here, whereas the library also draws a centre and an inner ring
     * unless set to show one.
     */
    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawOval(oval, trackPaint)
        when (outerColors.size) {
            0 -> progressPaint.shader = null
            1 -> { progressPaint.shader = null; progressPaint.color = outerColors[0] }
            else -> progressPaint.shader = SweepGradient(width / 2f, height / 2f, outerColors.toIntArray(), null)
        }
        canvas.drawArc(oval, -90f, 360f * outerProgress / 100, false, progressPaint)
    }
}
