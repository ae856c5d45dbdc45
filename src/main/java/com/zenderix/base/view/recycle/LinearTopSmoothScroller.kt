/*
 * Smooth scroller that, in vertical lists, stops with the target item's top aligned to the list's
 * top edge.
 */
package com.zenderix.base.view.recycle

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
