/*
 * Screen for recording and playing back a voice clip. When the custom record button finishes, it
 * reports a duration and file path. The path is stored, and the voice bubble is shown with a width
 * scaled to that duration. Tapping the bubble loads the file into a single MediaPlayer, which
 * starts in its prepared callback, and starts a frame animation. Completion and onPause stop the
 * animation and reset it to its first frame, and onDestroy releases the player.
 */
package com.briravia.lkr.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import com.briravia.lkr.R
import com.briravia.lkr.databinding.ActivityVoiceBinding
import com.zenderix.base.impl.OnPermissionListener
import com.zenderix.base.permi.PermissionHelper
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.StatusBarUtil
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.view.BaseActivity
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class VoiceActivity : BaseActivity<ActivityVoiceBinding>() {
    /**
     * Assigned in setupMediaPlayer during initData; onPause and onDestroy read it without a check.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private var animation: AnimationDrawable? = null
    /**
     * Stays empty until a recording finishes. Tapping play before that makes FileInputStream
     * throw, which the IOException catch handles.
     */
    private var filePath: String = ""

    override fun createBinding(): ActivityVoiceBinding {
        return ActivityVoiceBinding.inflate(layoutInflater)
    }

    override fun initData() {
        val statusBarColor = ResourceUtil.getColor(R.color.py_black)
        StatusBarUtil.applyTranslucentStatusBar(window, statusBarColor, 1F)
        setupMediaPlayer()
        binding.voiceButton.setOnClickListener(::onRecordClick)
        binding.voiceButton.setAudioFinishRecorderListener { seconds, filePath ->
            this.filePath = filePath!! // 保存录音文件路径
            binding.voiceLayout.show()
            // 最大宽度
            val maxWidth = context.resources.getDimension(R.dimen.dp180)
            // 固定增加长度
            val defaultWidth = context.resources.getDimension(R.dimen.dp20)
            // 根据录音时间计算长度
            binding.tvVoice.setWidth((maxWidth * getWidthScale(seconds) + defaultWidth).toInt())
            binding.tvVoice.text = "${seconds}''";
        }

        // Playback starts from this click, while the recording itself is handled by the voice
        // button's own listener.
        binding.voiceLayout.setOnClickListener(::onPlayClick)
    }

    private fun setupMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Playback is started in onPrepared rather than directly in onPlayClick.
            setOnPreparedListener(::onPrepared)
            setOnCompletionListener(::onPlaybackCompleted)
        }
    }

    private fun onPrepared(player: MediaPlayer) {
        mediaPlayer.start()
    }

    private fun onPlaybackCompleted(player: MediaPlayer) {
        // 播放结束
        animation?.selectDrawable(0)
        animation?.stop()
    }

    private fun onRecordClick(view: View) {
        // The record click only checks the permission and shows a toast when it is granted.
        PermissionHelper.checkPermission(activity, false, object : OnPermissionListener {
            override fun onPermissionGranted() {
                showShortToast("权限已开通")
            }
        })
    }

    private fun onPlayClick(view: View) {
        // reset returns the player to the idle state, which setDataSource requires when a clip was
        // loaded before.
        mediaPlayer.reset()
        try {
            // 播放本地录音
            val file = File(filePath)
            val fis = FileInputStream(file)
            mediaPlayer.setDataSource(fis.fd)
            //准备播放
            mediaPlayer.prepare()

            // 开启播放动画
            animation = binding.ivVoice.background as AnimationDrawable
            animation?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()

        // A player that never started cannot be paused.
        if (mediaPlayer.isPlaying) mediaPlayer.pause()

        animation?.selectDrawable(0)
        animation?.stop()
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy, and it is not used again after this.
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * 返回长度大小比重
     */
    private fun getWidthScale(audioLength: Int): Float {
        var scale = 1.0f
        if (audioLength <= 100) {
            // Converting 100 to a float makes this a float division. Integer division would give 0
            // for any length under 100. For example, 45 gives 0.45, and anything over 100 keeps a
            // scale of 1.0.
            scale = audioLength / 100.toFloat()
        }
        return scale
    }

    companion object {

        /**
         * Starts this screen from the given activity with no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, VoiceActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
