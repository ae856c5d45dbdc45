/*
 * Centered confirm and cancel popup: confirm closes it and invokes the optional no-argument
 * callback, while cancel only closes it without calling anything.
 */
package com.zenderix.user.dialog

import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.zenderix.user.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LazyFactory

class ClearCacheDialog(context: FragmentActivity, block: (() -> Unit)?) :
    CenterPopupView(context) {
    /**
     * When null, confirm behaves like cancel and only dismisses.
     */
    private var onResult: (() -> Unit)? = block
    private val confirmButton: Button by LazyFactory.create { findViewById(R.id.btConfirm) }

    private fun onConfirmClick(v: View) {
        dismiss()

        onResult?.invoke()
    }


    private fun onCancelClick(v: View) {
        dismiss()
    }


    override fun getImplLayoutId(): Int = R.layout.ue_dialog_clear_cache

    override fun onCreate() {
        super.onCreate()
        confirmButton.setOnClickListener(::onConfirmClick)

        findViewById<View>(R.id.btCancel).setOnClickListener(::onCancelClick)
    }
}
