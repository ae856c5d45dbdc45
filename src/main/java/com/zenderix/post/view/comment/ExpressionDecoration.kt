/*
 * Gives every item of the RecyclerView the same margin on all four sides, so two neighbouring
 * items end up separated by twice that margin.
 */
package com.zenderix.post.view.comment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.dpToPxExt

/**
 * Spacing of the sticker grid under a comment or reply: a small gap on each side of every sticker.
 */
class ExpressionDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // toInt drops any fractional pixel left from the dp conversion.
        val space = 3.dpToPxExt().toInt()
        outRect.set(space, space, space, space)
    }
}
