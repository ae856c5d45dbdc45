/*
 * Callbacks for when the item view at a given position is grabbed and when it is released.
 */
package com.zenderix.base.view.drag2.listener;

import android.view.View;

/**
 * 抓住Item的监听器
 */
public interface OnItemCapturedListener {
    void onItemCaptured(View view, int pos);

    void onItemReleased(View view, int pos);
}
