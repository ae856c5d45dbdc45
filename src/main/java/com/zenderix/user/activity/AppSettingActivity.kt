/*
 * Settings screen that links to the video settings and about-us pages, shows the cache size,
 * clears the cache and shows a version label. Clearing goes through a ClearCacheDialog
 * confirmation and then runs in lifecycleScope behind a LoadingDialog. The version label is
 * painted at start and again on each UpdateEvent from LiveEventBus, reading AppUpdateManager's
 * status and updateBo.
 */
package com.zenderix.user.activity

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.UpdateEvent
import com.zenderix.base.core.AppUpdateManager
import com.zenderix.base.utils.AppUtil
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityAppSettingBinding
import com.zenderix.user.dialog.ClearCacheDialog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

@Route(path = BridgeRouterPath.AppUser.APP_SETTING)
class AppSettingActivity : BaseActivity<UeActivityAppSettingBinding>() {

    /**
     * Created on first use, so the dialog object exists only once the user clears the cache; the
     * same instance is shown and dismissed on each clear.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    override fun createBinding() = UeActivityAppSettingBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        observeEvent()
        with(binding) {
            backLabel.setOnClickListener { onBackClicked() }
            settingVideo.setOnClickListener { onFirstItemClicked() }
            settingAboutUs.setOnClickListener { onSecondItemClicked() }
            // Formatter turns the byte count from AppUtil.getCacheSize into a short size string
            // with units.
            cacheLabel.text = android.text.format.Formatter.formatFileSize(context, AppUtil.getCacheSize())
            settingClearCache.setOnClickListener { onClearCacheClicked() }
            settingTest.hide()
        }
        refreshVersionText()
    }





    private fun onBackClicked() {
        finish()
    }

    private fun onFirstItemClicked() {
        UserLaunch.openSettingVideo()
    }

    private fun onSecondItemClicked() {
        UserLaunch.openAboutUs()
    }

    private fun onClearCacheClicked() {
        // The dialog gets clearCache as its callback, so nothing is deleted until the user
        // confirms.
        XPopup.Builder(activity)
            .asCustom(ClearCacheDialog(this) { clearCache() })
            .show()
    }

    private fun clearCache() {
        loadingDialog.show()
        // The coroutine belongs to the activity's lifecycleScope, so it is cancelled if the screen
        // is destroyed before it finishes.
        lifecycleScope.launch {
            AppUtil.clearFilesDir()
            showNormalResToast(R.string.clear_cache_success)
            loadingDialog.dismiss()
            // The label is set to zero bytes directly rather than measuring the cache again.
            binding.cacheLabel.text =  android.text.format.Formatter.formatFileSize(context,0)
        }
    }

    private fun observeEvent() {
        LiveEventBus.get(UpdateEvent::class.java).observe(this) {
            onUpdateEvent(it)
        }
    }

    private fun onUpdateEvent(event: UpdateEvent) {
        refreshVersionText()
    }

    private fun refreshVersionText() {
        // status 1: update check finished
        if (AppUpdateManager.requireInstance().status == 1
            && AppUtil.getVersionCode(context) < (AppUpdateManager.requireInstance().updateBo?.android_version_code?:0)) {
            binding.versionNameLabel.setTextColor(Color.parseColor("#FF0000"))
            binding.versionNameLabel.text = AppUpdateManager.requireInstance().updateBo?.let {
                "V" + it.android_version_name
            } ?: "V"+ AppUtil.getVersionCode(context)
        } else {
            binding.versionNameLabel.setTextColor(Color.parseColor("#333333"))
            binding.versionNameLabel.text = "V" + AppUtil.getVersionName(context)
        }
    }
}
