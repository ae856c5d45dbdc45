/*
 * Gives every row of a RecyclerView the same top offset of top px, the first row included, and
 * draws nothing in that gap.
 */
package com.zenderix.base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts top px above every row, so cards stand apart.
 */
class CustomItemTopDecoration(private val top: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = top
    }
}
