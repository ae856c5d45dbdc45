/*
 * Plays one MediaScheme passed in the launching intent: initData styles the status bar, prepares
 * the player, wires its back button to finish, then resolves the address and starts playback.
 */
package com.zenderix.player

import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.StatusBarUtil
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.bo.MediaScheme
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.player.databinding.ActivityIkPlayerBinding
import com.zenderix.player.impl.OnBackPlayerClick
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = BridgeRouterPath.AppPlayer.PLAYER)
class PlayerActivity : BaseActivity<ActivityIkPlayerBinding>() {


    /**
     * Null when the extra is missing or is not a MediaScheme; then playFromIntent does nothing.
     */
    private val mediaScheme by lazy {
        (intent.getParcelableExtra<Parcelable>("mediaScheme") as? MediaScheme)
    }

    override fun createBinding(): ActivityIkPlayerBinding {
        return ActivityIkPlayerBinding.inflate(layoutInflater)
    }

    private fun playFromIntent() {
        mediaScheme?.let { scheme ->
            val address = when {
                scheme.filePath?.isNotEmpty().orFalse() -> {
                    scheme.filePath
                }
                !scheme.host?.isNotEmpty().orFalse() || !scheme.urlPath?.isNotEmpty().orFalse() -> {
                    showCenterToast("播放地址错误!")
                    null
                }
                else -> {
                    "${scheme.host}${scheme.urlPath}"
                }
            }
            binding.detailPlayer.apply {
                setUp(address, true, scheme.mediaName)
                startPlayLogic()
            }
        }
    }

    override fun onBackPressed() {
        // When backFromWindowFull returns true the back press stops here.
        if (GSYVideoManager.backFromWindowFull(context)) return
        super.onBackPressed()
    }

    override fun initData() {
        StatusBarUtil.applyTranslucentStatusBar(
            window,
            ResourceUtil.getColor(R.color.py_black),
            1.0f
        )
        observers.add(binding.detailPlayer)
        // Set up before the back handler is attached and before playback starts.
        binding.detailPlayer.initPlayer(activity, "type_video")
        //设置返回按键功能
        binding.detailPlayer.setOnBackBtnClick(object : OnBackPlayerClick {
            override fun onBackClick() {
                finish()
            }
        })
        playFromIntent()
    }
}
