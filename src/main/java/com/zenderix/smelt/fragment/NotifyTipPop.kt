/*
 * Popup from the XPopup library, attached to an anchor view, that shows a given text.
 */
package com.zenderix.smelt.fragment

import android.content.Context
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixPopNotifyTipBinding
import com.lxj.xpopup.core.AttachPopupView

class NotifyTipPop(context: Context, val content: String) : AttachPopupView(context) {
    override fun getImplLayoutId() = R.layout.mix_pop_notify_tip
    override fun onCreate() {
        // Binds the layout the popup already inflated from getImplLayoutId and puts the text into
        // it.
        MixPopNotifyTipBinding.bind(popupImplView).tvContent.setText(content)
    }
}
