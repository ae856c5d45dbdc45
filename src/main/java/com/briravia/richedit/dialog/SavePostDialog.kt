/*
 * Bottom popup that asks whether to save a post and reports the choice through a nullable
 * callback. Confirm reports true, the not-save button reports false, and cancel only dismisses
 * without calling back, so a caller gets no result at all on cancel.
 */
package com.briravia.richedit.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briravia.richedit.R
import com.lxj.xpopup.core.BottomPopupView

class SavePostDialog(
    context: FragmentActivity,
    var onResultListener: ((Boolean) -> Unit)?
) : BottomPopupView(context) {

    /**
     * These views are lazy, so each is looked up on first access in onCreate, after super.onCreate
     * has run for the dialog_save_post layout.
     */
    private val confirmView by lazy { findViewById<TextView>(R.id.btConfirm) }
    private val cancelView by lazy { findViewById<TextView>(R.id.btCancel) }
    private val notSaveView by lazy { findViewById<TextView>(R.id.btNotSave) }

    private fun onConfirmClick(view: View) {
        // The popup is dismissed before the listener is invoked.
        dismiss()
        onResultListener?.invoke(true)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onNotSaveClick(view: View) {
        dismiss()
        onResultListener?.invoke(false)
    }

    override fun onCreate() {
        super.onCreate()
        confirmView.setOnClickListener(::onConfirmClick)
        cancelView.setOnClickListener(::onCancelClick)
        notSaveView.setOnClickListener(::onNotSaveClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_post
    }
}
