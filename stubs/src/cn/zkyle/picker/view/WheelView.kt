// Stand-in for the wheel picker's WheelView (cn.zkyle.picker), which no registry serves: a
// vertical wheel of text items. It draws the visible items around the selected one (the centre
// item in the centre colour, the others smaller and fainter), divider lines around the centre,
// and a vertical drag moves the selection by whole items and reports it.
package cn.zkyle.picker.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import cn.zkyle.picker.adapter.WheelAdapter
import cn.zkyle.picker.listener.OnItemSelectedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds only currentItem as its position. The height it asks for is itemHeight (textSize times
 * lineSpacingMultiplier) times itemsVisibleCount. Each drag event turns the distance since downY
 * into whole item steps for moveBy, which wraps the index when cyclic and clamps it otherwise;
 * downY then moves by the steps used, so the remainder carries over to the next event. The
 * listener is told only on ACTION_UP, and setAdapter resets the selection to 0.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    enum class DividerType { FILL, WRAP }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var adapter: WheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var lineSpacingMultiplier = 1.6f
    private var cyclic = false
    private var textSize = 16 * resources.displayMetrics.scaledDensity
    private var textColorCenter = Color.BLACK
    private var textColorOut = Color.GRAY
    private var itemsVisibleCount = 5
    private var alphaGradient = false
    private var outScale = 1f
    private var dividerType = DividerType.FILL
    private var downY = 0f
    var currentItem = 0
        private set

    fun setAdapter(adapter: WheelAdapter<*>) {
        this.adapter = adapter
        currentItem = 0
        requestLayout()
        invalidate()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    fun setLineSpacingMultiplier(multiplier: Float) {
        lineSpacingMultiplier = multiplier
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setTextSize(size: Float) {
        textSize = size
        invalidate()
    }

    fun setTextColorCenter(color: Int) {
        textColorCenter = color
    }

    fun setTextColorOut(color: Int) {
        textColorOut = color
    }

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
    }

    fun setItemsVisibleCount(count: Int) {
        itemsVisibleCount = count
        requestLayout()
    }

    fun setAlphaGradient(alphaGradient: Boolean) {
        this.alphaGradient = alphaGradient
    }

    fun setOutScale(scale: Float) {
        outScale = scale
    }

    fun setDividerType(type: DividerType) {
        dividerType = type
    }

    private val itemHeight: Float get() = textSize * lineSpacingMultiplier

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (itemHeight * itemsVisibleCount).roundToInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = adapter?.getItemsCount() ?: 0
        val centerY = height / 2f
        val half = itemHeight / 2
        val dividerInset = if (dividerType == DividerType.FILL) 0f else width / 4f
        canvas.drawLine(dividerInset, centerY - half, width - dividerInset, centerY - half, dividerPaint)
        canvas.drawLine(dividerInset, centerY + half, width - dividerInset, centerY + half, dividerPaint)
        if (count == 0) return
        for (offset in -(itemsVisibleCount / 2)..(itemsVisibleCount / 2)) {
            var index = currentItem + offset
            if (cyclic) index = ((index % count) + count) % count
            if (index !in 0 until count) continue
            val center = offset == 0
            paint.textSize = if (center) textSize else textSize * outScale
            paint.color = if (center) textColorCenter else textColorOut
            if (alphaGradient && !center) paint.alpha = (255 * (1f - abs(offset).toFloat() / (itemsVisibleCount / 2 + 1))).toInt()
            val baseline = centerY + offset * itemHeight - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(adapter!!.getItem(index).toString(), width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val steps = ((downY - event.y) / itemHeight).toInt()
                if (steps != 0) {
                    moveBy(steps)
                    downY -= steps * itemHeight
                }
                if (event.action == MotionEvent.ACTION_UP) listener?.onItemSelected(currentItem)
            }
        }
        return true
    }

    private fun moveBy(steps: Int) {
        val count = adapter?.getItemsCount() ?: 0
        if (count == 0) return
        currentItem = if (cyclic) (((currentItem + steps) % count) + count) % count
        else (currentItem + steps).coerceIn(0, count - 1)
        invalidate()
    }
}
