/*
 * Fetches pop-up ads and shows the ones meant for the current page position as dialogs on the
 * current activity. getPopAd replaces the ad list on each successful result and re-runs the check,
 * and onPositionChanged re-runs it whenever the position moves. Each manager shows an ad once, and
 * an ad whose displayType is not 1 is shown only if the ad table has no record of it. Dialogs are
 * posted to the main looper so they open on the UI thread, and displayType 0 makes them
 * undismissable by back press or outside touch.
 */
package com.briravia.lkr.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleCoroutineScope
import com.briravia.lkr.data.PopAdBo
import com.briravia.lkr.dialog.AdPopDialog
import com.briravia.lkr.net.MainNetModel
import com.zenderix.base.db.getPopAdDao
import com.zenderix.base.db.bo.PopAdDbBo
import com.zenderix.base.utils.AppManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PopAdManager {
    private val mainNetModel: MainNetModel by lazy { MainNetModel() }
    private var popAds: ArrayList<PopAdBo> = arrayListOf()
    private val shownAdIds = arrayListOf<Int>()
    private var currentPosition: Int = 0
    private var handler: Handler? = Handler(Looper.getMainLooper())

    fun getPopAd(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch {
            mainNetModel.getPopAdFlow().collect { rs ->
                if (rs.success) {
                    popAds = rs.result?.data ?: arrayListOf()
                    onPositionChanged(currentPosition)
                }
            }
        }
    }


    fun release() {
        handler?.removeCallbacksAndMessages(null)
        // With handler null, any later post is skipped.
        handler = null
        sInstance = null
    }


    fun onPositionChanged(position: Int) {
        currentPosition = position
        showEligiblePopAds()
    }

    @Synchronized
    fun showEligiblePopAds() {
        for (ad in popAds) {
            // Ad positions run one ahead of currentPosition: at position 0, only ads with position
            // 1 qualify.
            if (ad.position == currentPosition + 1 &&
                (ad.displayType == 1 || getPopAdDao().getPopAd(ad.id) == null) &&
                ad.id !in shownAdIds
            ) {
                // 记录广告已展示
                getPopAdDao().insert(PopAdDbBo().apply {
                    adId = ad.id
                    showTime = System.currentTimeMillis()
                })
                shownAdIds.add(ad.id)

                // The record is written before posting, so an ad counts as shown even when no
                // activity exists to display it.
                handler?.post {
                    AppManager.currentActivity()?.let {
                        XPopup.Builder(it)
                            .dismissOnBackPressed(ad.displayType != 0)
                            .dismissOnTouchOutside(ad.displayType != 0)
                            .asCustom(AdPopDialog(it, ad))
                            .show()
                    }
                }
            }
        }
    }


    companion object {
        @get:JvmName("instanceOrNull")
        val instance: PopAdManager?
            get() {
                if (sInstance == null) {
                    sInstance = PopAdManager()
                }
                return sInstance
            }
        private var sInstance: PopAdManager? = null

        fun getInstance(): PopAdManager {
            return instance!!
        }
    }
}
