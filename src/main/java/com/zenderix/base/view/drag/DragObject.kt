/*
 * Carries a dragged view, its drag coordinates, cell info and cell index.
 */
package com.zenderix.base.view.drag

import android.view.View

class DragObject {
    var view: View? = null
    var dragY = 0f
    var dragX = 0f
    var cellInfo: CellInfo? = null
    var cellIndex: Int? = 0
}
