package com.zenderix.base.view.drag2.listener;

import android.graphics.Canvas;

/**
 * 自定义方式绘绘制拖拽的View
 * Drag扩展接口，通过实现 {@link IDrawer#draw(Canvas, int, int)}方法
 * 来对Drag对象的Canvas进行操作。
 */
public interface IDrawer {
    void draw(Canvas canvas, int left, int top);
}
