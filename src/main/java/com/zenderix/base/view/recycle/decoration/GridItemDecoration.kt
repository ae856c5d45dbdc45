/*
 * Spaces grid items evenly by spreading each gap across the columns of a row: with includeEdge the
 * outer edges also get the full spacing, otherwise only the inner gaps are filled.
 */
package com.zenderix.base.view.recycle.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 宫格布局使用边距
 *
 * @property includeEdge 是否四周边缘留空
 * @property spanCount 每行显示个数
 * @property spacing 间距大小px
 */
class GridItemDecoration(
    private val spanCount: Int = 0,
    private val spacing: Int = 0,
    private val includeEdge: Boolean = false
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        child: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // item position
        val position = parent.getChildAdapterPosition(child)
        // item column
        val column = position % spanCount
        // Example with spanCount 3 and spacing 30: the left/right offsets of columns 0, 1 and 2
        // are 30/10, 20/20 and 10/30, so every gap is 30. spanCount must be positive, because the
        // modulo and divisions throw on zero.
        if (includeEdge) {
            outRect.left =
                spacing - column * spacing / spanCount
            outRect.right =
                (column + 1) * spacing / spanCount
            // Only the first row gets top spacing, while every row gets bottom spacing, so rows
            // end up exactly one spacing apart.
            if (position < spanCount) {
                // top edge
                outRect.top = spacing
            }
            // item bottom
            outRect.bottom = spacing
        } else {
            // Same example: left/right become 0/20, 10/10 and 20/0, giving 30 between columns and
            // nothing at the sides.
            outRect.left =
                column * spacing / spanCount
            outRect.right =
                spacing - (column + 1) * spacing / spanCount
            // Every row except the first gets top spacing, so there is no space above the first
            // row or below the last.
            if (position >= spanCount) {
                // item top
                outRect.top = spacing
            }
        }
    }
}
