/*
 * Gives every RecyclerView item a 15 dp inset on the left and right and a 7 dp inset on the top
 * and bottom. The top of the first item and the bottom of the last item are widened to 15 dp, so
 * the list gets larger outer margins.
 */
package com.zenderix.base.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.DensityTools

class CommonItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val horizontalSpacing = 15
        val verticalSpacing = 7
        outRect.right = DensityTools.dpToPxExt(horizontalSpacing).toInt()
        outRect.left = DensityTools.dpToPxExt(horizontalSpacing).toInt()
        outRect.top = DensityTools.dpToPxExt(verticalSpacing).toInt()
        outRect.bottom = DensityTools.dpToPxExt(verticalSpacing).toInt()

        // A list with one item matches only the first branch, so its bottom inset stays at 7 dp.
        when (position) {
            0 -> {
                // first position
                    outRect.top = DensityTools.dpToPxExt(horizontalSpacing).toInt()
            }
            (parent.adapter?.itemCount ?: 0) - 1 -> {
                // last position
                    outRect.bottom = DensityTools.dpToPxExt(horizontalSpacing).toInt()
            }
        }
    }
}
