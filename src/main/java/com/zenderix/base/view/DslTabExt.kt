/*
 * Adds a new TextView to the tab layout after configuring it with the given block.
 */
package com.zenderix.base.view

import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout

fun DslTabLayout.addTextView(block: TextView.() -> Unit) {
    val textView = TextView(context)
    textView.block()
    addView(textView)
}
