/*
 * Shows the app's about screen: the installed version, a version-check button whose look follows
 * AppUpdateManager's status, a radial progress ring for the update download, and links that open
 * the user agreement and privacy policy in WebActivity. initData wires the clicks, paints the
 * current state, subscribes to UpdateEvent and DownloadEvent on LiveEventBus and then starts a
 * check. An UpdateEvent only triggers refreshVersionStatus, which rereads the manager's status and
 * updateBo, while a DownloadEvent drives the ring directly. The manualCheck flag ties a tap on the
 * version button to the "already latest" toast shown when the result arrives.
 */
package com.zenderix.user.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kyle.file.download.FileDownloader
import com.zenderix.base.bo.event.DownloadEvent
import com.zenderix.base.bo.event.UpdateEvent
import com.zenderix.base.core.AppUpdateManager
import com.zenderix.base.net.NetConstant
import com.zenderix.base.utils.AppUtil
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.WebActivity
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityAboutUsBinding

@Route(path = BridgeRouterPath.AppUser.ABOUT_US)
class AboutUsActivity : BaseActivity<UeActivityAboutUsBinding>() {

    /**
     * True only between a tap on the version button and the next status-1 refresh that finds no
     * newer version; it keeps the "already latest" toast away from checks the user did not start.
     */
    private var manualCheck = false

    override fun createBinding() = UeActivityAboutUsBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        with(binding) {
            backLabel.setOnClickListener { onBackClicked() }
            newVersion.setOnClickListener { onCheckUpdateClicked() }
            currentVersionLabel.text = "V" + AppUtil.getVersionName(this@AboutUsActivity)
        }
        // The order matters: the view first shows the manager's current status, then the observers
        // are registered, then any existing download progress is restored, and only then is a
        // check started, so events raised during that check already have a listener.
        refreshVersionStatus()
        observeEvents()
        updateDownloadProgress()
        AppUpdateManager.requireInstance().startCheck(true)
        with(binding) {
            useProtocolLabel.setOnClickListener { onUserProtocolClicked() }
            policyLabel.setOnClickListener { onPrivacyPolicyClicked() }
        }
    }





    private fun onBackClicked() {
        finish()
    }

    /**
     * 处理检查更新.
     */
    private fun onCheckUpdateClicked(){
        // Set before the check starts, so the flag is already true when the result is rendered.
        manualCheck = true
        AppUpdateManager.requireInstance().startCheck(true)
    }

    private fun updateDownloadProgress() {
        val downloadInfo = FileDownloader.getDownloadInfo("")
        if (downloadInfo == null) {
            binding.radialProgress.visibility = View.GONE
        } else {
            // Percent of bytes fetched, e.g. 512 of 2048 bytes gives 0.25 * 100 = 25.
            val progress = (downloadInfo.downloadedSize.toFloat() / downloadInfo.totalSize.toFloat() * 100).toInt()
            binding.radialProgress.visibility = View.VISIBLE
            binding.radialProgress.setOuterProgress(progress)
        }
    }

    /**
     * 处理用户协议.
     */
    private fun onUserProtocolClicked() {
        Intent(this,WebActivity::class.java).apply {
            putExtra("URL", NetConstant.buildServiceUrl())
            putExtra("TITLE", getString(R.string.user_protocol))
            startActivity(this)
        }
    }

    /**
     * 处理隐私政策协议.
     */
    private fun onPrivacyPolicyClicked() {
        Intent(this,WebActivity::class.java).apply {
            putExtra("URL", NetConstant.buildPolicyUrl())
            putExtra("TITLE", getString(R.string.privacy_policy))
            startActivity(this)
        }
    }

    /**
     * 观察事件.
     */
    private fun observeEvents() {
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        LiveEventBus.get(UpdateEvent::class.java).observe(this) {
            onUpdateEvent(it)
        }
        LiveEventBus.get(DownloadEvent::class.java).observe(this) {
            onDownloadEvent(it)
        }
    }

    /**
     * 处理更新事件.
     */
    private fun onUpdateEvent(event: UpdateEvent) {
        refreshVersionStatus()
    }

    /**
     * 处理下载事件.
     */
    private fun onDownloadEvent(event: DownloadEvent) {
        // Only events for the URL of the pending update's Android package move the ring, and
        // downloads of other files are ignored; with no updateBo the value compared is null.
        if (event.url == AppUpdateManager.requireInstance().updateBo?.android_dl_url) {
            // 2: download started, 4: downloading; every other state hides the progress
            when (event.state) {
                2 -> {
                    binding.radialProgress.visibility = View.VISIBLE
                    binding.radialProgress.setOuterProgress(0)
                }
                4 -> {
                    binding.radialProgress.visibility = View.VISIBLE
                    // e.g. progress 300 of fileLength 1200 gives 25; the Float division keeps the
                    // fraction that Int division would drop.
                    val progress = (event.progress.toFloat() / event.fileLength * 100).toInt()
                    binding.radialProgress.setOuterProgress(progress)
                }
                5 -> {
                    binding.radialProgress.visibility = View.GONE
                }
                7 -> {
                    binding.radialProgress.visibility = View.GONE
                }
                else -> {
                    binding.radialProgress.visibility = View.GONE
                }
            }
        }
    }

    private fun refreshVersionStatus() {
        with(binding) {
            when (AppUpdateManager.requireInstance().status) {
                // not checked yet
                -1 -> {
                    newVersion.visibility = View.VISIBLE
                    newVersion.setTextColor(Color.parseColor("#159DFF"))
                    newVersion.text = "点击检查"
                    checkProgressBar.visibility = View.GONE
                }
                // check failed
                2 -> {
                    newVersion.visibility = View.VISIBLE
                    newVersion.setTextColor(Color.parseColor("#FF0000"))
                    newVersion.text = "重试"
                    checkProgressBar.visibility = View.GONE
                }
                // checking
                0 -> {
                    newVersion.visibility = View.GONE
                    checkProgressBar.visibility = View.VISIBLE
                }
                // check finished
                1 -> {
                    newVersion.visibility = View.VISIBLE
                    // A missing updateBo or version code counts as 0, so the newer-version branch
                    // is taken only when the server reports a higher code than the installed one;
                    // e.g. installed 12 and server 15 shows red "V" followed by the server's
                    // version name.
                    if (AppUtil.getVersionCode(context) < (AppUpdateManager.requireInstance().updateBo?.android_version_code?:0)) {
                        newVersion.setTextColor(Color.parseColor("#FF0000"))
                        newVersion.text = AppUpdateManager.requireInstance().updateBo?.android_version_name?.let {
                            "V$it"
                        } ?: ""
                    } else {
                        newVersion.setTextColor(Color.parseColor("#159DFF"))
                        newVersion.text = "点击检查"
                        // The toast fires once per manual check and the flag is then cleared, so
                        // later automatic refreshes stay silent.
                        if (manualCheck) {
                            manualCheck = false
                            showCenterToast("已是最新版本")
                        }
                    }
                    checkProgressBar.visibility = View.GONE
                }
            }
        }
    }
}
