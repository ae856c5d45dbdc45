/*
 * Shows a bottom popup with two text actions: download closes the popup and asks GlideHelper to
 * save imgUrl under a name built from the current time, while cancel only closes it.
 */
package com.zenderix.community.pop

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.zenderix.base.glide.GlideHelper
import com.zenderix.community.R
import com.lxj.xpopup.core.BottomPopupView

class DownloadImgPopupView(context: Context, val imgUrl: String) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.co_pop_download_layout
    }

    override fun onCreate() {
        super.onCreate()
        val tvDownLoadPopImg = findViewById<AppCompatTextView>(R.id.tvDownLoadPopImg)
        val tvDownLoadPopCancel = findViewById<AppCompatTextView>(R.id.tvDownLoadPopCancel)
        tvDownLoadPopImg.setOnClickListener {
            dismiss()
            // The name is the millisecond clock plus .png, so a tap at 1234567 ms saves
            // 1234567.png, and taps in different milliseconds get different names.
            GlideHelper.downloadImage(
                it.context,
                imgUrl,
                "${System.currentTimeMillis()}.png"
            )
        }
        tvDownLoadPopCancel.setOnClickListener {
            dismiss()
        }
    }


}
