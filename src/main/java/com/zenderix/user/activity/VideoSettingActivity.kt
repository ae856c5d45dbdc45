/*
 * Shows and edits two stored video-playback settings: the mute flag under SP_MUTE_PLAY (default
 * true) and the network type under SP_PLAY_NET_TYPE (default WiFi's value). initData reads both,
 * and the check icons are drawn from muteEnabled and playSet. Each change is written back at once
 * through editAndCommit before the icons are refreshed, so the screen and preferences stay
 * matched.
 */
package com.zenderix.user.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.bo.lkr.VideoPlaySet
import com.zenderix.base.bo.lkr.getVideoPlaySetByValue
import com.zenderix.base.utils.editAndCommit
import com.zenderix.base.utils.openPreferences
import com.zenderix.base.utils.setCheckIcon
import com.zenderix.base.utils.tagIntAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityVideoSettingBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.VIDEO_SETTING)
class VideoSettingActivity : BaseActivity<UeActivityVideoSettingBinding>() {

    companion object

    private var playSet: VideoPlaySet? = null
    /**
     * Mirrors the stored mute flag; the toggle reads it to compute the next state.
     */
    private var muteEnabled = true

    override fun createBinding(): UeActivityVideoSettingBinding {
        return UeActivityVideoSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)

        setupClickListeners()
        binding.ivMutePlay.setOnClickListener { onMuteToggleClicked(it) }

        // 从SharedPreferences初始化状态
        muteEnabled = openPreferences().getBoolean("SP_MUTE_PLAY", true)
        // Besides drawing the icon, this also writes the value just read back to preferences.
        setMuteEnabled(muteEnabled)

        val savedPlaySetValue = openPreferences().getInt(
            "SP_PLAY_NET_TYPE",
            VideoPlaySet.WiFi.setValue
        )
        // A stored value with no matching VideoPlaySet leaves playSet null, so no row is checked.
        playSet = getVideoPlaySetByValue(savedPlaySetValue)
        refreshNetTypeChecks()
    }

    private fun setupClickListeners() {
        // 关闭页面
        binding.ivBack.setOnClickListener { onCloseClicked(it) }

        // 网络类型选择
        binding.stAllNet.setOnClickListener { onAllNetClicked(it) }
        binding.stWiFiNet.setOnClickListener { onWifiNetClicked(it) }
        binding.stNoting.setOnClickListener { onForbidNetClicked(it) }
    }

    // Event handlers
    private fun onNetTypeChanged(data: Int?) {
        applyPlaySet(data)
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onAllNetClicked(view: View) {
        observeClicks(view)
    }

    private fun onWifiNetClicked(view: View) {
        observeClicks(view)
    }

    private fun onForbidNetClicked(view: View) {
        observeClicks(view)
    }

    /**
     * The new state is persisted and drawn first, then kept in muteEnabled, so two taps starting
     * from true store false and then true.
     */
    private fun onMuteToggleClicked(view: View) {
        val newState = !muteEnabled
        setMuteEnabled(newState)
        muteEnabled = newState
    }

    /**
     * Each tap starts collecting the view's tagIntAsFlow in lifecycleScope; every Int emitted goes
     * through onNetTypeChanged to applyPlaySet.
     */
    private fun observeClicks(view: View) {
        view.tagIntAsFlow()
            .onEach { onNetTypeChanged(it) }
            .launchIn(lifecycleScope)
    }

    private fun setMuteEnabled(enabled: Boolean) {
        openPreferences().editAndCommit {
            it.putBoolean("SP_MUTE_PLAY", enabled)
        }
        binding.ivMutePlay.setImageResource(
            if (enabled) R.drawable.ic_checkbox_2_checked
            else R.drawable.ic_checkbox_2_uncheck
        )
    }

    private fun applyPlaySet(setValue: Int?) {
        // A null or unrecognised value is ignored: playSet, the preference and the icons stay as
        // they were.
        getVideoPlaySetByValue(setValue)?.let { set ->
            playSet = set
            openPreferences().editAndCommit {
                it.putInt("SP_PLAY_NET_TYPE", set.setValue)
            }
            refreshNetTypeChecks()
        }
    }

    /**
     * At most one row gets ic_checkbox_1, the one matching playSet; the others get null, and a
     * null playSet clears all three.
     */
    private fun refreshNetTypeChecks() {
        binding.stAllNet.setCheckIcon(
            if (playSet == VideoPlaySet.ALL) R.drawable.ic_checkbox_1 else null
        )
        binding.stWiFiNet.setCheckIcon(
            if (playSet == VideoPlaySet.WiFi) R.drawable.ic_checkbox_1 else null
        )
        binding.stNoting.setCheckIcon(
            if (playSet == VideoPlaySet.FORBID) R.drawable.ic_checkbox_1 else null
        )
    }
}
