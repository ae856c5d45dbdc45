/*
 * Holds the content view of a PopupWindow and applies the settings collected in PopupParams to it.
 * apply picks the content source, preferring a given view over a layout id. It then sets the size,
 * outside touch and focus, and applies the animation style only when one was set.
 * CommonPopupWindow measures this content view to report its width and height.
 */
package com.briravia.richedit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow 参数控制器
 * 1. 布局view 布局ID
 * 2. 宽高
 * 3. 动画
 * 4. 是否可点击外部区域以消失
 */
class PopupController(
    var context: Context,
    private val popupWindow: PopupWindow
) {

    @JvmField
    var contentView: View? = null // 内容视图
    private var customView: View? = null // 自定义视图
    private var layoutResId: Int = 0

    private fun applyContentView() {
        // A layout id wins over a custom view, and the inflated layout has no parent, so its
        // root's layout params are not applied.
        if (layoutResId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutResId, null)
        } else if (customView != null) {
            contentView = customView
        }
        popupWindow.contentView = contentView
    }

    private fun setAnimationStyle(animationStyle: Int) {
        popupWindow.animationStyle = animationStyle
    }

    private fun setTouchable(touchable: Boolean) {
        // One flag controls both dismissal on an outside touch and focus, so a popup that is not
        // touchable also takes no focus.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = touchable
        popupWindow.isFocusable = touchable
    }

    fun setContentLayout(resId: Int) {
        customView = null
        layoutResId = resId
        applyContentView()
    }

    fun setContentView(view: View?) {
        customView = view
        layoutResId = 0
        applyContentView()
    }

    // 设置宽高
    private fun setSize(width: Int, height: Int) {
        // A 0 in either dimension, which is the PopupParams default, makes both dimensions wrap
        // the content; for example, 300x0 becomes WRAP_CONTENT x WRAP_CONTENT.
        if (width == 0 || height == 0) {
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            popupWindow.width = width
            popupWindow.height = height
        }
    }

    // PopupWindow 参数配置类
    class PopupParams(mContext: Context) {
        var context: Context = mContext

        // 视图配置

        @JvmField
        var contentView: View? = null
        @JvmField
        var layoutId: Int = 0

        // 尺寸配置
        @JvmField
        var width: Int = 0
        @JvmField
        var height: Int = 0

        // 交互配置
        @JvmField
        var touchable: Boolean = true
        // 动画配置
        @JvmField
        var hasAnimation: Boolean = false
        @JvmField
        var animationStyle: Int = 0

        // 应用配置到 PopupWindow 控制器
        fun apply(controller: PopupController) {
            if (this.contentView != null) {
                controller.setContentView(this.contentView)
            } else if (this.layoutId != 0) {
                controller.setContentLayout(this.layoutId)
            } else {
                // Neither a view nor a layout id was set, so building fails before any other
                // setting is applied.
                throw IllegalArgumentException("PopupView's contentView is null")
            }

            controller.setSize(this.width, this.height)
            controller.setTouchable(this.touchable)

            // Without this flag the window keeps its current animation style.
            if (this.hasAnimation) {
                controller.setAnimationStyle(this.animationStyle)
            }
        }
    }
}
