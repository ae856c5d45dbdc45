/*
 * Centered popup with agree and disagree buttons; each button closes the popup and then reports
 * true (agree) or false (disagree) through the optional callback given to the constructor.
 */
package com.zenderix.user.dialog

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.zenderix.user.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LazyFactory

class AgreeProtocolDialog(context: FragmentActivity, block: ((Boolean) -> Unit)?) :
    CenterPopupView(context) {
    private var onResult: ((Boolean) -> Unit)? = block
    private val confirmButton: Button by LazyFactory.create { findViewById(R.id.btAgree) }

    private fun onAgreeClick(v: View) {
        // Dismiss runs before the callback, so the result is reported with the popup already
        // closing.
        dismiss()

        onResult?.invoke(true)
    }


    private fun onDisagreeClick(v: View) {
        dismiss()

        onResult?.invoke(false)
    }


    override fun getImplLayoutId(): Int = R.layout.ue_dialog_agree_protocol

    override fun onCreate() {
        super.onCreate()
        confirmButton.setOnClickListener(::onAgreeClick)

        findViewById<View>(R.id.btDisagree).setOnClickListener(::onDisagreeClick)
    }
}
