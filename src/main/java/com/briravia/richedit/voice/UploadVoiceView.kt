/*
 * Shows one recorded voice clip with a play toggle, a delete button, a retry button and an upload
 * progress bar. Playback goes through the shared AudioPlayManager, with this view as the listener.
 * Each playback callback compares its uri, so the wave animation reacts only to this view's own
 * clip. Delete and retry taps are passed to the listener, while outside code drives setAudio,
 * setVoiceUploadState and updateUploadProgress; the view is created through inflateView.
 */
package com.briravia.richedit.voice

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.briravia.richedit.R
import com.briravia.richedit.databinding.LayoutMediaAudioBinding
import com.briravia.richedit.voice.audio.AudioPlayManager
import com.briravia.richedit.voice.audio.IAudioPlayListener
import kotlin.math.min

class UploadVoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IAudioPlayListener {

    /**
     * Binds to this view's own children, so it is valid only after inflation has finished;
     * onFinishInflate is the first place it is used.
     */
    private val binding by lazy { LayoutMediaAudioBinding.bind(this) }

    private var audioUri: Uri? = null
    private var duration = 0
    var listener: OnUploadVoiceViewListener? = null

    /**
     * 语音删除，发送 监听
     */
    interface OnUploadVoiceViewListener {
        /**
         * 语音删除
         */
        fun onVoiceDeleted(view: UploadVoiceView)

        /**
         * 语音发送
         */
        fun onVoiceSend(view: UploadVoiceView)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.layoutAudioPlay.ivAudioPlay.setOnClickListener { onPlayClick(it) }
        binding.ivDelAudio.setOnClickListener { onDeleteClick(it) }
        binding.tvRetry.setOnClickListener { onSendClick(it) }
    }

    private fun onPlayClick(view: View) {
        // With no clip set, a tap on play does nothing.
        val currentAudio = audioUri ?: return
        val playManager = AudioPlayManager.getInstance()
        // 正在播放 则停止播放，否则播放
        if (playManager.isPlaying()) {
            playManager.stopPlay()
        } else {
            playManager.startPlay(context, currentAudio, this)
        }
    }

    private fun onDeleteClick(view: View) {
        // The clip is cleared before the listener is told, so the listener receives this view with
        // no uri and a zero duration.
        audioUri = null
        duration = 0
        listener?.onVoiceDeleted(this)
    }

    private fun onSendClick(view: View) {
        listener?.onVoiceSend(this)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.layoutAudioPlay.laWave.cancelAnimation()
        // Stops whatever the shared manager is playing once the view leaves the window.
        AudioPlayManager.getInstance().stopPlay()
    }

    override fun onPlayStop(uri: Uri?) {
        // Only this view's own clip may stop the wave; callbacks for other URIs are ignored.
        if (uri == audioUri) {
            binding.layoutAudioPlay.laWave.cancelAnimation()
        }
    }

    override fun onPlayPause(uri: Uri?) {
        if (uri == audioUri) {
            binding.layoutAudioPlay.laWave.cancelAnimation()
        }
    }

    override fun onPlayStart(uri: Uri?) {
        if (uri == audioUri) {
            binding.layoutAudioPlay.laWave.playAnimation()
        }
    }

    /**
     *  设置 语音上传状态
     *
     *  @param state 上传状态，为 2 时显示重试按钮
     */
    @Suppress("unused")
    fun setVoiceUploadState(state: Int) {
        // States -1, 0 and 1 hide retry, state 2 shows retry and empties the bar, and any other
        // value changes nothing.
        when (state) {
            -1,
            0,
            1 -> {
                binding.tvRetry.visibility = View.GONE
            }

            2 -> {
                binding.tvRetry.visibility = View.VISIBLE
                binding.pbAudioUpload.progress = 0
            }
        }
    }

    fun setAudio(audioUri: Uri, duration: Int) {
        this.audioUri = audioUri
        this.duration = duration
        // For example, a duration of 12 is shown as "12S".
        binding.layoutAudioPlay.tvDuration.text = "${duration}S"
    }

    /**
     * 更新语音上传进度
     *
     * @param filePath 文件绝对路径
     * @param progress 上传进度 [0,100]
     */
    fun updateUploadProgress(filePath: String?, progress: Int) {
        // Matches on the uri path, e.g. a uri whose path is /data/a.m4a matches only a filePath of
        // "/data/a.m4a". Values above 100 are capped, so 130 shows as 100.
        if (audioUri?.path == filePath) {
            binding.pbAudioUpload.progress = min(progress, 100)
        }
    }


    companion object {

        internal fun inflateView(
            context: Context,
            listener: OnUploadVoiceViewListener?
        ): UploadVoiceView {
            // Inflating with a null parent and then casting requires that the layout's root is an
            // UploadVoiceView; otherwise the cast throws.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_media_audio, null)
            view as UploadVoiceView
            view.listener = listener
            return view
        }
    }

}
