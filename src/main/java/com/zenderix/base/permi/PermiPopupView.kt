/*
 * A centered XPopup dialog that asks the user to allow a permission. It fills its title,
 * permission name, description and button texts according to a numeric style, and forwards the two
 * button presses to an optional OnConfirmListener. The caller constructs it with a style, sets the
 * listener, and shows it through XPopup; onCreate then binds the views from permi_pop_layout and
 * wires up both buttons.
 */
package com.zenderix.base.permi

import android.content.Context
import android.widget.TextView
import com.zenderix.base.R
import com.zenderix.base.impl.OnConfirmListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * PermiPopupView
 *
 * @param context Context
 * @property style Int
 */
class PermiPopupView(
    context: Context,
    var style: Int
) : CenterPopupView(context) {
    /**
     * 内容 vew容器lay out id
     *
     * @return
     */
    override fun getImplLayoutId(): Int {
        return R.layout.permi_pop_layout
    }

    /**
     * Stays null until setOnConfirmListener is called; clicks still dismiss the dialog while it is
     * null, but nothing is notified.
     */
    private var confirmListener: OnConfirmListener? = null

    /**
     * Must be called before the user taps a button for the callbacks to fire; a later call
     * replaces the earlier listener.
     */
    fun setOnConfirmListener(confirmListener: OnConfirmListener) {
        this.confirmListener = confirmListener
    }


    override fun onCreate() {
        super.onCreate()
        val tvPopPermissionTitle = findViewById<TextView>(R.id.tvPopPermissionTitle)
        val tvPopPermissionName = findViewById<TextView>(R.id.tvPopPermissionName)
        val tvPopPermissionDesc = findViewById<TextView>(R.id.tvPopPermissionDesc)
        val tvPopPermissionAgree = findViewById<TextView>(R.id.tvPopPermissionAgree)
        val tvPopPermissionCancel = findViewById<TextView>(R.id.tvPopPermissionCancel)

         // Only styles 1002 and 1003 set texts; any other value leaves whatever the layout itself
         // defines.
         when(style){
             1002 -> {
                 tvPopPermissionTitle.text = "权限申请"
                 tvPopPermissionName.text = "USB读写/存储权限"
                 tvPopPermissionDesc.text = "存放图片更方便，更便捷"
                 tvPopPermissionAgree.text = "申请"
                 tvPopPermissionCancel.text = "取消"

             }
             1003 -> {
                 tvPopPermissionTitle.text = "权限申请"
                 tvPopPermissionName.text = "手机信息读取"
                 tvPopPermissionDesc.text = "一键登录，更便捷"
                 tvPopPermissionAgree.text = "申请"
                 tvPopPermissionCancel.text = "取消"

             }
         }

        tvPopPermissionAgree.setOnClickListener {
            onConfirmClick()
        }
        tvPopPermissionCancel.setOnClickListener {
            onCancelClick()
        }
    }

    /**
     * 确认：关闭弹窗并回调确认
     */
    private fun onConfirmClick() {
        // Dismisses first and calls back afterwards, so the listener runs only after the dismissal
        // has been requested.
        dismiss()
        confirmListener?.onConfirm()
    }

    /**
     * 取消：关闭弹窗并回调取消
     */
    private fun onCancelClick() {
        dismiss()
        confirmListener?.onCancel()
    }


}
