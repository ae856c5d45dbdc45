/*
 * Shows a centered XPopup success message with the constructor's title and content, keeping the
 * layout's own text when either is null. The single button dismisses the popup, and the optional
 * callback runs from the dismissal hook.
 */
package com.zenderix.user.dialog

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenderix.user.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.unsafeLazy

class SafeSuccessDialog(
    context: FragmentActivity,
    val title: String? = null,
    val content: String? = null,
    private var onDismiss: (() -> Unit)? = null
) : CenterPopupView(context) {
    private val backView by unsafeLazy { findViewById<Button>(R.id.btIKnow) }

    override fun onCreate() {
        super.onCreate()
        // A null title or content leaves the layout's text in place.
        title?.let { findViewById<TextView>(R.id.tvSuccessTitle).text = it }
        content?.let { findViewById<TextView>(R.id.tvSuccessContent).text = it}
        backView.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.ue_dialog_confirm_success
    }
}
