/*
 * Centered popup for choosing the server host set the app runs against: the PROD, TEST or CUSTOM
 * values of HostTestSet. Tapping an option only changes selectedHostSet and redraws the check
 * drawables; nothing is saved until confirm. Confirm writes the choice to MMKV under hostTestSet
 * and restarts the app. For CUSTOM it also stores the typed host and upload host; the other
 * choices clear the base database first. onCreate starts from PROD every time, not from the saved
 * value.
 */
package com.zenderix.user.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zenderix.base.bo.lkr.HostTestSet
import com.zenderix.base.db.getBaseDb
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.setTopDrawable
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.user.R
import com.lxj.xpopup.core.CenterPopupView
import com.tencent.mmkv.MMKV
import unnamed.LazyFactory

class HostTestDialog(context: Context) : CenterPopupView(context) {

    private val prodDomainView: TextView by LazyFactory.create { findViewById(R.id.tvProdDomain) }
    private val testDomainView: TextView by LazyFactory.create { findViewById(R.id.tvTestDomain) }
    private val customDomainView: TextView by LazyFactory.create { findViewById(R.id.tvCustomDomain) }
    private val customGroup: Group by LazyFactory.create { findViewById(R.id.customGroup) }
    private val customUploadEdit: EditText by LazyFactory.create { findViewById(R.id.etUploadHost) }
    private val customHostEdit: EditText by LazyFactory.create { findViewById(R.id.etHost) }
    private val confirmView: View by LazyFactory.create { findViewById(R.id.btConfirm) }
    /**
     * Holds a HostTestSet setValue and stays 0 until onCreate selects PROD.
     */
    private var selectedHostSet = 0


    private fun onHostOptionClick(host: Int, v: View) {
        selectedHostSet = host

        refreshSelection()
    }


    private fun onBackClick(v: View) {
        dismiss()
    }


    private fun onConfirmClick(v: View) {
        if (selectedHostSet == HostTestSet.CUSTOM.setValue) {
            val host = customHostEdit.text.toString()
            val uploadHost = customUploadEdit.text.toString()
            // The host must be non-empty and begin with http, which also lets https addresses
            // through; the upload host is not checked.
            if (host.isEmpty() || host.startsWith("http").not()) {
                showCenterToast("请输入正确的域名！")
            } else {
                MMKV.defaultMMKV().putInt("hostTestSet", selectedHostSet)
                MMKV.defaultMMKV().putString("prodDomain", host)
                MMKV.defaultMMKV().putString("prodUploadDomain", uploadHost)
                // All three keys are written before the restart is requested.
                AppManager.restartApp()
            }

        } else {
            getBaseDb().clearAll()
            MMKV.defaultMMKV().putInt("hostTestSet", selectedHostSet)
            AppManager.restartApp()
        }
    }


    /**
     * Public reset to PROD plus repaint; it reads views from the layout, so it needs the popup to
     * be created first.
     */
    fun selectProdHost() {
        selectedHostSet = HostTestSet.PROD.setValue

        refreshSelection()
    }


    fun refreshSelection() {
        prodDomainView.setTopDrawable(
            if (selectedHostSet == HostTestSet.PROD.setValue) R.drawable.ic_checkbox_1 else null
        )
        testDomainView.setTopDrawable(
            if (selectedHostSet == HostTestSet.TEST.setValue) R.drawable.ic_checkbox_1 else null
        )
        customDomainView.setTopDrawable(
            if (selectedHostSet == HostTestSet.CUSTOM.setValue) R.drawable.ic_checkbox_1 else null
        )

        // Each tap on CUSTOM refills both fields from the saved prodDomain and prodUploadDomain,
        // replacing any text typed but not yet confirmed.
        if (selectedHostSet == HostTestSet.CUSTOM.setValue) {
            customGroup.show()
            customHostEdit.setText(MMKV.defaultMMKV().getString("prodDomain", ""))
            customUploadEdit.setText(MMKV.defaultMMKV().getString("prodUploadDomain", ""))
        } else {
            customGroup.hide()
        }
    }


    /**
     * The host value is captured per view, so one handler serves all three options.
     */
    private fun bindOption(view: View, host: Int) {
        view.setOnClickListener {
            onHostOptionClick(host, it)
        }
    }


    override fun getImplLayoutId(): Int = R.layout.ue_host_test_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivBack).setOnClickListener(::onBackClick)

        // Runs before the options are bound, and its refreshSelection call also hides the custom
        // group at start.
        selectProdHost()

        bindOption(prodDomainView, HostTestSet.PROD.setValue)

        bindOption(testDomainView, HostTestSet.TEST.setValue)

        bindOption(customDomainView, HostTestSet.CUSTOM.setValue)

        confirmView.setOnClickListener(::onConfirmClick)
    }

    companion object
}
