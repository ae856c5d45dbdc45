/*
 * Shows a centered popup advert whose image comes from popAdBo. Tapping the image opens its url in
 * a viewing app when one is set. Either that tap or the close icon dismisses the popup.
 */
package com.briravia.lkr.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.briravia.lkr.R
import com.briravia.lkr.data.PopAdBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.lxj.xpopup.core.CenterPopupView

class AdPopDialog(context: Context, private val popAdBo: PopAdBo) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_app_window_dialog

    override fun onCreate() {
        super.onCreate()
        val ivAd = findViewById<ImageView>(R.id.ivPopAd)
        GlideHelper.loadRoundImage(ivAd, popAdBo.icon, R.drawable.shape_eeeeee_cor15, 15.dpToPxExt())
        ivAd.setOnClickListener {
            // An empty url skips navigation, so the tap only dismisses. A url that no activity can
            // handle makes startActivity throw, and that exception is caught.
            if (popAdBo.url.isNotEmpty()) {
                try {
                    val uri = Uri.parse(popAdBo.url)
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    "Can't jump to ${popAdBo.url}"
                }
            }
            dismiss()
        }

        findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
    }
}
