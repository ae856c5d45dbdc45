/*
 * A centred popup shown after an order is granted. It shows a hint built from the service type and
 * value, copies the value on request, and closes on back-home. block runs from onDismiss, so it
 * fires on every dismissal, not only back-home.
 */
package com.zenderix.smelt.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.SoftKeyboardTools
import com.zenderix.smelt.R
import com.lxj.xpopup.core.CenterPopupView
import okhttp3.internal.format

class OrderGrantSuccessDialog(
    context: Context,
    private val serviceType: String?,
    private val serviceValue: String?,
    var block: (() -> Unit)? = null
) : CenterPopupView(context) {

    private val hintViewLazy = lazy {
        findViewById<TextView>(R.id.tvLabelHint)
    }
    private val hintView by hintViewLazy
    private val copyButtonLazy = lazy {
        findViewById<Button>(R.id.btCopyQQ)
    }
    private val btCopyView by copyButtonLazy

    override fun getImplLayoutId() = R.layout.mix_order_success_dialog

    override fun onCreate() {
        super.onCreate()
        // The resource is formatted with one combined argument. serviceType "QQ" and serviceValue
        // "123" give "QQ (123)", and a null prints as "null".
        hintView.text =
            format(
                DensityTools.getStringRes(R.string.hint_order_grant_success),
                "$serviceType ($serviceValue)"
            )

        // Every literal "客服" in the label is replaced by serviceType, or removed when serviceType
        // is null.
        btCopyView.text = DensityTools
            .getStringRes(R.string.nav_copy_qq_service)
            .replace("客服", (serviceType ?: ""))

        findViewById<View>(R.id.tvBackHome).setOnClickListener {
            dismiss()
        }
        // This is the same button as btCopyView, found again. A null serviceValue copies "".
        findViewById<View>(R.id.btCopyQQ).setOnClickListener {
            SoftKeyboardTools.copyToClipboard(context, serviceValue ?: "")
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal on every close path.
        block?.invoke()
    }
}
