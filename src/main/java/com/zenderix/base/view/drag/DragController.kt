package com.zenderix.base.view.drag

import android.view.View

interface DragController {
    /**
     * x and y are the view's on-screen position, as passed by DragCellLayout on a long press.
     */
    fun startDrag(v: View, x: Float, y: Float)

    /** Ends the drag and shows the dragged view again. */
    fun finishDrag()

    /** Releases the dragged view over its drop target. */
    fun drop()
}
