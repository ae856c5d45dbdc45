/*
 * Attached popup showing one line of hint text. hint is lateinit and onCreate reads it, so it must
 * be assigned before the popup is created.
 */
package com.zenderix.user.dialog

import android.content.Context
import android.widget.TextView
import com.zenderix.user.R
import com.lxj.xpopup.core.AttachPopupView

class MenuHintPopupView(context: Context) : AttachPopupView(context) {

    lateinit var hint: String

    override fun getImplLayoutId(): Int = R.layout.ue_user_menu_hint_view

    override fun onCreate() {
        super.onCreate()
        val hintView: TextView = findViewById(R.id.tvMenuHint)
        hintView.text = hint
    }
}
