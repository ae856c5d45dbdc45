/*
 * A horizontal bar built in code: a text back arrow followed by titleView, which takes the
 * layout's android:text and stays public for callers to change.
 */
package com.zenderix.base.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderix.base.impl.CommonTitleBackClick

/**
 * Title bar: a back arrow and the title given as android:text. The arrow calls backClick, or
 * finishes the hosting activity when none is set.
 */
class CommonTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var backClick: CommonTitleBackClick? = null

    val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 12dp of horizontal padding on the arrow, converted to px by screen density.
        val padding = (12 * resources.displayMetrics.density).toInt()
        addView(TextView(context).apply {
            text = "‹"
            textSize = 24f
            setPadding(padding, 0, padding, 0)
            // A context wrapped in a ContextWrapper is not an Activity, so a click with no
            // backClick then does nothing.
            setOnClickListener { backClick?.onBackClick() ?: (context as? Activity)?.finish() }
        })
        val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = array.getText(0)
        // The TypedArray must be recycled after reading; without a text attribute the title stays
        // empty.
        array.recycle()
        titleView.textSize = 17f
        addView(titleView)
    }
}
