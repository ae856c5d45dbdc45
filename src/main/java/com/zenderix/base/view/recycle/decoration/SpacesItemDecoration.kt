/*
 * Gives every item the same insets on all four sides, so neighbours end up spaceX and spaceY apart
 * while the outer edges get half a gap.
 */
package com.zenderix.base.view.recycle.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces rows apart: spaceX px between neighbours side by side, spaceY px between rows (half on
 * each side of an item). With one value both gaps are the same.
 */
class SpacesItemDecoration(
    private val spaceX: Int = 0,
    private val spaceY: Int = spaceX
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Odd sizes put the extra pixel on the right and bottom: spaceX 5 gives left 2 and right
        // 3.
        outRect.set(spaceX / 2, spaceY / 2, spaceX - spaceX / 2, spaceY - spaceY / 2)
    }
}
