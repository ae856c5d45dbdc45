/*
 * Draws a filled strip after each item of a RecyclerView except the last adapter item: below it in
 * a vertical list, to its right otherwise. getItemOffsets reserves exactly that space and onDraw
 * paints into it using the same isLast test, so the offsets and the drawing stay in step.
 */
package com.zenderix.base.view.recycle.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line between rows (orientation 1, vertical lists) or columns (0, horizontal lists),
 * height px thick in the given colour; none after the last item. Made with [Builder].
 */
class InsetDivider private constructor(
    private val orientation: Int,
    private val height: Int,
    color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent)) return
        // Any orientation value other than VERTICAL is treated as horizontal.
        if (orientation == RecyclerView.VERTICAL) outRect.bottom = height else outRect.right = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                // The strip spans the child's width and starts at its bottom edge, inside the
                // space getItemOffsets reserved.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
            } else {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + height).toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }

    class Builder(context: Context) {
        private var orientation = RecyclerView.VERTICAL
        /**
         * The default thickness is one density unit in px, truncated but never below 1; for
         * example, density 2.75 gives 2.
         */
        private var height = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)
        private var color = 0xFFEEEEEE.toInt()

        fun orientation(orientation: Int) = apply { this.orientation = orientation }
        fun height(height: Int) = apply { this.height = height }
        fun color(color: Int) = apply { this.color = color }
        fun build() = InsetDivider(orientation, height, color)
    }
}
