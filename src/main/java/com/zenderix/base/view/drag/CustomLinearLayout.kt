/*
 * Extends LinearLayout so that, when its first child is a DragGridView with drag or sort enabled,
 * that child is drawn after all its siblings. The check runs on attach; otherwise children keep
 * their normal drawing order.
 */
package com.zenderix.base.view.drag

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenderix.base.view.drag2.DragGridView

class CustomLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null) : LinearLayout(context, attrs, defStyleAttr ?: 0) {
    private var dragChildIndex = -1

    // Swaps the drawing position of the dragged child with the last one so it is drawn on top
    override fun getChildDrawingOrder(childCount: Int, drawIndex: Int): Int =
            if (dragChildIndex == -1) {
                drawIndex
            } else {
                // With 4 children and dragChildIndex 0, draw indices 0,1,2,3 map to children
                // 3,1,2,0, so child 0 is drawn last and appears on top.
                when (drawIndex) {
                    dragChildIndex -> childCount - 1
                    childCount - 1 -> dragChildIndex
                    else -> drawIndex
                }
            }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the first child is checked. If it fails the check, dragChildIndex stays -1 and
        // custom drawing order is not enabled.
        if (childCount > 0) {
            val childAt = getChildAt(0)
            when (childAt) {
                is DragGridView -> {
                    if (childAt.isDragEnabled() || childAt.isSortEnabled()) {
                        isChildrenDrawingOrderEnabled = true
                        dragChildIndex = 0
                    }
                }
            }
        }
    }
}
