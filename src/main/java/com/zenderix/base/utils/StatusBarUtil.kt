/*
 * Colors a window's status bar, choosing the method by API level. On Lollipop and later it sets
 * Window.statusBarColor directly. On KitKat it makes the bar translucent and adds a colored
 * placeholder view, sized by getStatusBarHeight, to the decor view. Both paths first blend the
 * color through colorWithAlpha.
 */
package com.zenderix.base.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.zenderix.base.R

object StatusBarUtil {
    /**
     * 获取状态栏的高度
     */
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the status_bar_height dimen is missing, which selects the
        // 24dp fallback, e.g. 72 px at density 3.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * 设置状态栏颜色和透明度
     * @param window 当前窗口
     * @param color 状态栏颜色
     * @param alpha 状态栏透明度
     */
    fun applyTranslucentStatusBar(window: Window, color: Int, alpha: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = colorWithAlpha(color, alpha)
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw beneath the bar; or-ing keeps
            // the flags already set.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addStatusBarView(window.decorView as ViewGroup, color, alpha)
        } else if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT > 16) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * 添加占位背景视图
     * @param container 要添加视图的容器
     * @param color 背景颜色
     * @param alpha 透明度
     */
    fun addStatusBarView(container: ViewGroup, color: Int, alpha: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val blendColor = colorWithAlpha(color, alpha)
            var statusBarView = container.findViewById<View>(R.id.custom)
            // The view with id R.id.custom is reused and only recolored on later calls; a new one
            // is added only when the blended color is not fully transparent.
            if (statusBarView == null && blendColor != 0) {
                statusBarView = View(container.context)
                statusBarView.setId(R.id.custom)
                container.addView(statusBarView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(container.context)))
            }
            statusBarView?.setBackgroundColor(blendColor)
        }
    }

    /**
     * 调整颜色透明度
     * @param color 原始颜色
     * @param alpha 透明度
     */
    fun colorWithAlpha(color: Int, alpha: Float): Int {
        val baseColor = color and 0xffffff
        // A color with a zero alpha byte counts as opaque before scaling, e.g. 0x336699 or
        // 0xFF336699 at alpha 0.5 gives 255*0.5 = 127, so 0x7F336699.
        val a = ((if (color and -0x1000000 == 0) 0xff else color ushr 24) * alpha).toInt()
        return a shl 24 or baseColor
    }
}
