/*
 * Items that implement this get dragState set to true on capture and back to false on release by
 * DragGridView.
 */
package com.zenderix.base.view.drag2

/**
 * An item a [DragGridView] can drag: dragState is true while the item is held.
 */
interface DragItemInfo {
    var dragState: Boolean
}
