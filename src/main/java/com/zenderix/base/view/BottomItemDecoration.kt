/*
 * A RecyclerView decoration that adds space only below the adapter's last item.
 */
package com.zenderix.base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.DensityTools

/**
 * Leaves 10dp under the last row, so it does not end flush with the list's bottom edge.
 */
class BottomItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed reports position -1 and never matches; with 5 items only position 4
        // gets the space, and without an adapter no item does.
        if (position >= 0 && position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.bottom = DensityTools.dpToPxInt(10)
        }
    }
}
