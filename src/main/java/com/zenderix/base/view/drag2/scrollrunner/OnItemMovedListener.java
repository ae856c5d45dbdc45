/*
 * Callbacks that move an item from one position to another and ask whether a position may move.
 */
package com.zenderix.base.view.drag2.scrollrunner;

/**
 * 顺序移动监听器
 */
public interface OnItemMovedListener {
    void onItemMoved(int from, int to);

    boolean canMove(int pos);
}
