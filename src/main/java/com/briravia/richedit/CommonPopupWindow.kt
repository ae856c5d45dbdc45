/*
 * Wraps PopupWindow so that showing it dims the host Activity window and dismissing it restores
 * full opacity. A Builder collects settings into PopupController.PopupParams and applies them
 * through the popup's PopupController, which sets the content view, size, focus and animation. It
 * then measures the content view. The width and height this popup reports come from that
 * measurement rather than from the size that was set.
 */
package com.briravia.richedit

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * 通用 CommonPopupWindow 封装类（基于 PopupWindow）
 * 功能特性：
 * 1. 布局 View 传入
 * 2. 宽高传入
 * 3. 是否获取焦点
 * 4. 设置透明背景
 * 5. 点击外部是否消失
 * 6. 动画
 * 7. 设置背景透明度
 * 8. 子View的绑定/事件处理
 */
class CommonPopupWindow(context: Context) : PopupWindow() {

    private val controller = PopupController(context, this)

    fun getController() = controller

    override fun dismiss() {
        super.dismiss()
        // The context given to the constructor must be an Activity, or this cast throws; passing
        // 1f also clears the dim flag.
        setBackgroundAlpha(controller.context as Activity, 1f)
    }

    /**
     * Returns the size found by measureView, not the size passed to setSize, and throws if no
     * content view has been set yet.
     */
    override fun getHeight(): Int {
        return controller.contentView!!.measuredHeight
    }

    override fun getWidth(): Int {
        return controller.contentView!!.measuredWidth
    }

    fun showWithAlpha(anchorView: View?, bgAlpha: Float) {
        // Shows the popup at the bottom of the anchor's window with no offset, then fades the host
        // window; for example, bgAlpha 0.5f leaves it half opaque.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        setBackgroundAlpha(controller.context as Activity, bgAlpha)
    }

    // 设置添加屏幕的背景透明度
    fun setBackgroundAlpha(activity: Activity, bgAlpha: Float) {
        val lp = activity.window.attributes
        lp.alpha = bgAlpha
        // Only exactly 1f counts as restored and removes the dim flag; any other value turns it
        // on.
        if (bgAlpha == 1f) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Reassigning the attributes is what makes the changed alpha take effect.
        activity.window.attributes = lp
    }

    // Builder 模式用于构建 CommonPopupWindow 实例
    class Builder(context: Context?) {
        /**
         * A null context fails here with an exception.
         */
        private val params: PopupController.PopupParams = PopupController.PopupParams(context!!)
        var itemListener: PopItemListener? = null

        // 传入 contentView
        fun setContentView(view: View?): Builder {
            params.contentView = view
            // A given view replaces any layout id, so the params hold only one content source.
            params.layoutId = 0
            return this
        }

        // 设置宽高
        fun setSize(width: Int, height: Int): Builder {
            params.width = width
            params.height = height
            return this
        }

        // 设置是否可获取焦点
        fun setTouchable(touchable: Boolean): Builder {
            params.touchable = touchable
            return this
        }

        // 设置动画样式
        fun setAnimationStyle(animationStyleId: Int): Builder {
            params.hasAnimation = true
            params.animationStyle = animationStyleId
            return this
        }

        // 构建实例
        fun build(): CommonPopupWindow {
            // 1. 构建 CommonPopupWindow 实例
            val popupWindow = CommonPopupWindow(params.context)

            // 2. 应用参数配置（包含视图设置、尺寸、动画等）
            params.apply(popupWindow.getController())

            // 3. 处理 Item 点击事件监听（如果设置了监听器）
            itemListener?.let {
                if (params.layoutId != 0) {
                    // 通知监听器内容视图已就绪（此时视图已由 params.apply 创建）
                    it.onPopItemClick(popupWindow.getController().contentView)
                }
            }

            // 4. 测量内容视图尺寸
            measureView(popupWindow.getController().contentView)

            return popupWindow
        }
    }

    // Item 点击监听器接口
    interface PopItemListener {
        fun onPopItemClick(view: View?)
    }

    companion object {

        /**
         * 测量指定视图的尺寸
         * @param view 需要测量的视图
         */
        fun measureView(view: View?) {
            // UNSPECIFIED with size 0 lets the view take its natural size, which getWidth and
            // getHeight then report.
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view!!.measure(w, h)
        }
    }
}
