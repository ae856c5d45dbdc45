/*
 * Bottom XPopup sheet that offers to add a user to the blacklist or remove them from it, with the
 * button label chosen by shieldState. Confirming dismisses the sheet and then runs onConfirm,
 * while cancel and the fallback path only dismiss.
 */
package com.zenderix.user.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.user.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.unsafeLazy

class ShieldUserDialog(
    context: FragmentActivity,
    private var shieldState: Int,
    private var onConfirm: (() -> Unit)?
) : BottomPopupView(context) {

    private val confirmView by unsafeLazy { findViewById<TextView>(R.id.tvShield) }

    override fun onCreate() {
        super.onCreate()
        // Only 0 shows the add label; every other value shows the remove label.
        confirmView.text = if(shieldState == 0) "加入黑名单" else "取消黑名单"
        confirmView.setClickListenerWithLoginFallback({ _ ->
            dismiss()
            onConfirm?.invoke()
        }, {
            // The fallback lambda closes the sheet without running onConfirm.
            dismiss()
        })
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ue_dialog_other_user_shield
    }
}
