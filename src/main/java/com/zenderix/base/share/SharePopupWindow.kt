/*
 * Bottom sheet offering four share targets. onCreate wires each row to func with a fixed code (0
 * for llQQ, 1 for llWeixin, 2 for llCircle, 3 for llWeibo) and wires the cancel button to dismiss.
 */
package com.zenderix.base.share

import android.content.Context
import android.view.View
import com.zenderix.base.R
import com.lxj.xpopup.core.BottomPopupView

class SharePopupWindow(context: Context) : BottomPopupView(context) {
    /**
     * Must be assigned before the popup is shown, because onCreate reads it and an unset lateinit
     * throws.
     */
    lateinit var func: (type: Int) -> Unit
    lateinit var text: String
    lateinit var imgUrl: String

    companion object {}

    override fun getImplLayoutId(): Int = R.layout.layout_share_popup

    override fun onCreate() {
        super.onCreate()

        val predicate = func
        setFocusable(true)

        findViewById<View>(R.id.llQQ).setOnClickListener { predicate(0) }
        findViewById<View>(R.id.llWeixin).setOnClickListener { predicate(1) }
        findViewById<View>(R.id.llCircle).setOnClickListener { predicate(2) }
        findViewById<View>(R.id.llWeibo).setOnClickListener { predicate(3) }
        findViewById<View>(R.id.btnCancle).setOnClickListener { dismiss() }
    }
}
