/*
 * Host that a scroll runner posts its frames to, and that receives each scroll step and the end of
 * the scroll.
 */
package com.zenderix.base.view.drag2.scrollrunner;

import android.content.Context;

/**
 * 动画工作者
 */
public interface ICarrier {
    Context getContext();

    boolean removeCallbacks(Runnable r);

    boolean post(Runnable r);

    void onScrollChanged(int l, int t, int newX, int newY);

    void onScrollFinished();
}
