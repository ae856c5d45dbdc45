/*
 * Stacks three TextViews vertically: a bold title, content limited to COLLAPSED_LINES with an end
 * ellipsis, and a toggle link that stays hidden until needed. setContentText always starts
 * collapsed and, after the next layout pass, shows the toggle only if the last visible line was
 * cut short. Tapping the toggle flips the line limit, measures the content's new natural height at
 * its current width, and animates the layout height from the old value to the new one. When the
 * animation ends, the height goes back to wrap_content.
 */
package com.zenderix.base.view.droptext

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A title over a text that shows its first 4 lines; when it is longer, 展开 below it drops the
 * rest down (and 收起 folds it back), animating the text's height.
 */
class DropdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleView = TextView(context).apply {
        textSize = 17f
        setTextColor(0xFF333333.toInt())
        paint.isFakeBoldText = true
    }
    private val contentView = TextView(context).apply {
        textSize = 15f
        setTextColor(0xFF666666.toInt())
        maxLines = COLLAPSED_LINES
        ellipsize = TextUtils.TruncateAt.END
    }
    private val toggleView = TextView(context).apply {
        textSize = 14f
        setTextColor(0xFF3B87EB.toInt())
        visibility = View.GONE
    }
    private var expanded = false

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(contentView)
        addView(toggleView)
        toggleView.setOnClickListener { toggle() }
    }

    fun setTitleText(text: CharSequence?) {
        titleView.text = text
        // An empty or null title hides the title row so no gap is left.
        titleView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setContentText(text: CharSequence?) {
        contentView.text = text
        expanded = false
        contentView.maxLines = COLLAPSED_LINES
        toggleView.text = "展开"
        // Line counts are known only once the text is laid out.
        contentView.post {
            // Only the last shown line can carry the ellipsis, so a count above 0 there means text
            // was cut; with no layout yet the toggle stays hidden.
            toggleView.visibility = if (contentView.layout?.let { it.getEllipsisCount(it.lineCount - 1) > 0 } == true) View.VISIBLE else View.GONE
        }
    }

    private fun toggle() {
        // Read before maxLines changes, while the view still has its old laid-out height.
        val startHeight = contentView.height
        expanded = !expanded
        contentView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        toggleView.text = if (expanded) "收起" else "展开"
        // An UNSPECIFIED height lets the new line limit decide the measured height, and the exact
        // width keeps the lines wrapping as they do on screen.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(contentView.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("prop", startHeight, contentView.measuredHeight)).apply {
            duration = 200
            onAnimationUpdate<Int> {
                contentView.layoutParams.height = it
                contentView.requestLayout()
            }
            onAnimationEnd {
                // Returning to wrap_content lets later text changes resize the view instead of
                // keeping the last animated number.
                contentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                contentView.requestLayout()
            }
            start()
        }
    }

    companion object {
        const val COLLAPSED_LINES = 4
    }
}
