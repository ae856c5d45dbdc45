/*
 * Wraps a Dialog that shows the loading list layout at a fixed size given in dp, 200 by 200 by
 * default. It uses the given activity or else the app's current context. When neither exists the
 * dialog stays null, and show and dismiss do nothing.
 */
package com.zenderix.base.view

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenderix.base.R
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.orFalse

class LoadingDialog(activity: Activity? = null, val width: Int = 200, val height: Int = 200) {

    var dialog: Dialog? = null

    init {
        (activity ?: AppManager.currentContext())?.let {
            dialog = Dialog(it, R.style.loading_dialog)
            dialog?.setCancelable(true)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setContentView(
                LayoutInflater.from(it).inflate(R.layout.view_loading_list_normal_layout, null), LinearLayout.LayoutParams(DensityTools.dpToPxInt(width), DensityTools.dpToPxInt(height))
            )
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun show() {
        if (!(dialog?.isShowing).orFalse()) {
            dialog?.show()
        }
    }
}
