/*
 * Asks the user to confirm deleting a post in a centered popup. Both buttons close the popup; only
 * confirm then runs onConfirm, which starts as the constructor block and can be replaced or
 * cleared through the public property.
 */
package com.zenderix.post.pop

import android.app.Activity
import android.view.View
import android.widget.Button
import com.zenderix.post.data.R
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LazyFactory

class DeletePostDialog(
    context: Activity,
     block: (() -> Unit)?
) : CenterPopupView(context) {

    private val btConfirm by LazyFactory.create { findViewById<Button>(R.id.btConfirm) }


    var onConfirm: (() -> Unit)? = null

    init {
        onConfirm = block
    }

    /**
     * Dismisses before invoking the callback; with a null callback, confirm acts like cancel.
     */
    private fun confirmClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun cancelClick(@Suppress("UNUSED_PARAMETER") v: View) {
        dismiss()
    }



    override fun onCreate() {
        super.onCreate()
        btConfirm.setOnClickListener(this@DeletePostDialog::confirmClick)

        findViewById<View>(R.id.btCancel)
            .setOnClickListener(this@DeletePostDialog::cancelClick)
    }

    override fun getImplLayoutId() = R.layout.co_dialog_delete_post

}
