/*
 * Shows the centered consent popup for the user agreement and privacy policy. onCreate turns both
 * bracketed titles in the hint into colored links that open WebActivity, and the two buttons
 * record or refuse consent. Callers set an OnAgreementClickListener with setOnAgreementListener.
 * The buttons read it only at click time, so when none is set they just close without a callback.
 */
package com.briravia.lkr.dialog

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.briravia.lkr.R
import com.jaychang.st.SimpleText
import com.zenderix.base.net.NetConstant
import com.zenderix.base.utils.AppManager
import com.zenderix.base.view.WebActivity
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV

class AgreementPopupView constructor(context: Context) : CenterPopupView(context) {

    /**
     * These views are lazy, so each findViewById runs at first use in onCreate rather than while
     * the view is being constructed.
     */
    private val desView by lazy { findViewById<TextView>(R.id.tvPopAgreementDesc) }
    private val agreeView by lazy { findViewById<TextView>(R.id.tvPopAgreementAgree) }
    private val disAgreeView by lazy { findViewById<TextView>(R.id.tvPopAgreementDisAgree) }
    private var listener: OnAgreementClickListener? = null

    override fun onCreate() {
        super.onCreate()

        val text = SimpleText.from(context.getString(R.string.privacy_agree_hint))
                .all("《用户协议》").textColor(R.color.c_FD9D07)
                .onClick(desView) { _, _, _ ->
                    context.startActivity(Intent(context, WebActivity::class.java).apply {
                        // Both links launch WebActivity the same way and differ only in their URL
                        // and TITLE extras.
                        putExtra("URL", NetConstant.buildServiceUrl())
                        putExtra("TITLE", context.getString(R.string.user_protocol))
                    })
                }
                .all("《隐私政策》").textColor(R.color.c_FD9D07)
                .onClick(desView) { _, _, _ ->
                    context.startActivity(Intent(context, WebActivity::class.java).apply {
                        putExtra("URL", NetConstant.buildPolicyUrl())
                        putExtra("TITLE", context.getString(R.string.privacy_policy))
                    })
                }
        desView.text = text

        agreeView.setOnClickListener {
            // The flag is saved before the listener runs, so onAgree can already see consent
            // stored under isAgreeProtocol.
            MMKV.defaultMMKV().putBoolean("isAgreeProtocol", true)
            dismiss()
            listener?.onAgree()
        }

        disAgreeView.setOnClickListener {
            dismiss()
            listener?.onDisagree()
            // The exit comes last so that onDisagree still gets to run first.
            AppManager.exitApp()
        }
    }

    fun setOnAgreementListener(agreementListener: OnAgreementClickListener) {
        listener = agreementListener
    }

    override fun getImplLayoutId(): Int = R.layout.agreement_pop_layout

    interface OnAgreementClickListener {
        fun onDisagree()
        fun onAgree()
    }

}
