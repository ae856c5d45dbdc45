/*
 * Extends the grouped adapter's sticky header so that every header it binds shows its ivCalIcon
 * view and reports clicks through block. Because block is read at click time, setOnClick also
 * applies to headers already bound, and a null block ignores clicks.
 */
package com.zenderix.match.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout
import com.zenderix.match.R

class MatchStickyHeaderLayout : StickyHeaderLayout {

    var block: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onBindStickyHeader(view: View) {
        super.onBindStickyHeader(view)
        // The header view must contain ivCalIcon; without it this lookup yields null and the next
        // line throws.
        val iv = view.findViewById<View>(R.id.ivCalIcon)
        iv.visibility = VISIBLE
        view.setOnClickListener { block?.invoke() }
    }

    fun setOnClick(block: (() -> Unit)?) {
        this.block = block
    }
}
