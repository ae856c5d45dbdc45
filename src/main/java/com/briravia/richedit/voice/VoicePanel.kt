/*
 * Records one voice clip and moves it through idle, recording, preview and confirmed states inside
 * a single panel. The init block configures the AudioRecordManager for 3 to 60 second clips saved
 * under filesDir and registers the panel as its listener. The manager's callbacks then switch the
 * views, and the flags isSent, isPlaying and isRecording decide what the shared record button
 * does, while AudioPlayManager plays the preview. Confirming or resetting reports the result
 * through audioChangeListener, and only clearState reopens the panel after a confirm.
 */
package com.briravia.richedit.voice

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.briravia.richedit.R
import com.briravia.richedit.databinding.PanelRecordAudioBinding
import com.briravia.richedit.voice.audio.AudioPlayManager
import com.briravia.richedit.voice.audio.AudioRecordManager
import com.briravia.richedit.voice.audio.IAudioChangeListener
import com.briravia.richedit.voice.audio.IAudioPlayListener
import com.briravia.richedit.voice.audio.IAudioRecordListener
import com.zenderix.base.utils.showCenterToast

/**
 * 录制语音面板
 *
 */
class VoicePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IAudioRecordListener, IAudioPlayListener {

    /**
     * Binds to this panel's own children, so it is valid only after inflation; onFinishInflate is
     * its first user.
     */
    private val binding by lazy { PanelRecordAudioBinding.bind(this) }

    // 播放与停止录音切换  播放与删除录音切换
    private var isPlaying = false

    // true:录音中 false:录音结束
    private var isRecording = false

    // 是否发表
    private var isSent = false

    /**
     * Set only by onRecordFinished and cleared only by clearState, so it survives resetPanel;
     * preview plays it and confirm reports it.
     */
    private var audioUri: Uri? = null

    /**
     * Written by the timer runnable every 100 ms and zeroed on every reset.
     */
    @Volatile
    private var elapsedMs = 0

    /**
     * Whole seconds: the timer's estimate while recording, then replaced by the length the manager
     * reports in onRecordFinished.
     */
    private var duration = 0

    var audioChangeListener: IAudioChangeListener? = null

    /**
     * Declared before init so that its lazy delegate exists when init reads it; moving it below
     * init would fail at construction.
     */
    private val voiceFileDir by lazy { context.filesDir.toString() }

    init {
        // 录音时长 3~60 秒，文件保存到应用私有目录
        val recordManager = AudioRecordManager.getInstance(context)
        // Limits are in seconds: shorter recordings end in onRecordTooShort, and the 60 matches
        // the timer's 60000 ms cutoff.
        recordManager.setMaxDuration(60)
        recordManager.setMinDuration(3)
        recordManager.setAudioSavePath(voiceFileDir)
        recordManager.setAudioRecordListener(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Puts the views into the idle state before any click can arrive.
        resetPanel()

        binding.ivDeleteRecord.setOnClickListener { onResetClick(it) }
        binding.ivConfirm.setOnClickListener { onConfirmClick(it) }
        binding.ivRecordStart.setOnClickListener { onRecordButtonClick(it) }


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops both managers so neither playback nor recording continues after the panel leaves
        // the window.
        AudioPlayManager.getInstance().stopPlay()
        AudioRecordManager.getInstance(context).stopRecord()
    }

    /**
     * 录制，播放按钮点击
     */
    private fun onRecordButtonClick(v: View) {
        // Checked in this order: after a confirm every tap only toasts, in preview mode the tap
        // toggles playback, and otherwise it toggles recording.
        if (isSent) {
            showCenterToast("一次只能发送一条语音噢")
        } else if (isPlaying) {
            val playManager = AudioPlayManager.getInstance()
            // This is the manager's live playback state, unlike the panel flag isPlaying, which
            // only marks preview mode.
            if (playManager.isPlaying()) {
                playManager.stopPlay()
            } else {
                playManager.startPlay(context, audioUri, this)
            }
        } else {
            val recoder = AudioRecordManager.getInstance(context)
            // isRecording is set by the onRecordStart callback, not by this tap.
            if (isRecording) {
                recoder.stopRecord()
            } else {
                recoder.startRecord()
            }
        }
    }

    /**
     * 撤销按钮点击
     */
    private fun onResetClick(v: View) {
        AudioPlayManager.getInstance().stopPlay()
        // Reports no clip as (null, 0), but audioUri itself stays until clearState or the next
        // finished recording.
        resetPanel()
        audioChangeListener?.onAudioChanged(null, 0)
    }


    /**
     * 确认按钮点击
     */
    private fun onConfirmClick(v: View) {
        // confirmVoice sets isSent first, so later taps only toast; the listener then gets the
        // current uri and duration.
        confirmVoice()
        audioChangeListener?.onAudioChanged(audioUri, duration)
    }


    /**
     * 重置状态
     */
    fun resetPanel() {
        // Returns the views to idle and stops the timer, but leaves isSent and audioUri untouched;
        // clearState clears those as well.
        isPlaying = false
        isRecording = false
        duration = 0
        elapsedMs = 0
        stopTimer()
        binding.tvHasVoiceHint.visibility = View.GONE
        binding.ivPlayBtn.visibility = View.GONE
        binding.ivRecordBtn.visibility = View.VISIBLE
        binding.ivPlayBtn.setImageResource(R.drawable.record_mic_icon)
        binding.tvRecordHint.text = "点击开始录音"
        binding.tvDuration?.visibility = View.GONE
        binding.tvRecordHint?.visibility = View.VISIBLE
        binding.ivDeleteRecord?.visibility = View.GONE
        binding.ivConfirm.visibility = View.GONE
        binding.vConfirmShape.visibility = View.GONE
        binding.recordProgressBar.visibility = View.GONE
    }

    fun clearState() {
        // Full reset for starting over after a confirm: idle views plus a cleared sent flag and
        // stored clip.
        resetPanel()
        isSent = false
        audioUri = null
        duration = 0
        elapsedMs = 0
    }

    fun confirmVoice() {
        // The confirmed look is drawn by showRecordingState.
        showRecordingState()
    }

    private fun showRecordingState() {
        // Because isSent is the first check in onRecordButtonClick, from here on the record button
        // only shows a toast; the has-voice hint becomes visible.
        isSent = true
        isPlaying = true
        isRecording = false
        stopTimer()
        binding.tvHasVoiceHint.visibility = View.GONE
        binding.ivRecordBtn.setImageResource(R.drawable.record_mic_icon)
        binding.ivPlayBtn.visibility = View.GONE
        binding.ivRecordBtn.visibility = View.VISIBLE
        binding.tvRecordHint.text = "点击开始录音"
        binding.tvHasVoiceHint.visibility = View.VISIBLE
        binding.tvDuration?.visibility = View.GONE
        binding.tvRecordHint?.visibility = View.VISIBLE
        binding.ivDeleteRecord?.visibility = View.GONE
        binding.ivConfirm?.visibility = View.GONE
        binding.vConfirmShape.visibility = View.GONE
        binding.recordProgressBar.visibility = View.GONE
    }

    /**
     * Preview mode: play icon, duration, delete and confirm are shown; the next record-button tap
     * toggles playback.
     */
    private fun showPlaybackState() {
        isPlaying = true
        isRecording = false
        stopTimer()
        binding.ivPlayBtn.setImageResource(R.drawable.ic_voice_play)
        binding.ivPlayBtn.visibility = View.VISIBLE
        binding.ivRecordBtn.visibility = View.GONE
        binding.tvRecordHint.text = "点击开始播放"
        binding.tvHasVoiceHint.visibility = View.GONE
        binding.tvDuration?.visibility = View.VISIBLE
        // For example, a duration of 12 shows as 12 followed by a space and a quote mark.
        binding.tvDuration.text = "${duration} \""
        binding.tvRecordHint?.visibility = View.VISIBLE
        binding.ivDeleteRecord?.visibility = View.VISIBLE
        binding.ivConfirm?.visibility = View.VISIBLE
        binding.vConfirmShape.visibility = View.VISIBLE
        binding.recordProgressBar.visibility = View.GONE
    }

    // 录音 计时
    private var timeCountRunnable = object : Runnable {
        override fun run() {
            // Each tick adds 100 ms and duration is whole seconds, e.g. 3450 ms gives 3. Ticks
            // repost only while elapsedMs is at most 60000, so the tick at 60100 updates neither
            // view and ends the loop.
            elapsedMs += 100
            duration = elapsedMs / 1000
            if (elapsedMs <= 60000) {
                binding.recordProgressBar.progress = elapsedMs.toFloat()
                binding.tvDuration?.text = "${duration}\""
                // handler is null while the view is detached, in which case no further tick is
                // posted.
                handler?.postDelayed(this, 100)
            }
        }
    }

    private fun startTimer() {
        // Removing any pending tick first keeps at most one queued, so repeated starts do not
        // speed up the count.
        stopTimer()
        handler?.postDelayed(timeCountRunnable, 100)
    }

    private fun stopTimer() {
        handler?.removeCallbacks(timeCountRunnable)
    }

    // ----------------------------------- 录制监听 ---------------------------

    /**
     * 准备录制
     */
    override fun onRecordPrepared() {

    }

    /**
     * 开始录制
     */
    override fun onRecordStart() {
        // Recording mode: stop icon, the duration starts at 0, and the progress bar is shown from
        // 0.
        isPlaying = false
        isRecording = true
        startTimer()
        binding.ivPlayBtn.setImageResource(R.drawable.ic_voice_stop)
        binding.ivPlayBtn.visibility = View.VISIBLE
        binding.ivRecordBtn.visibility = View.GONE
        binding.tvDuration?.text = "0\""
        binding.tvDuration?.visibility = View.VISIBLE
        binding.tvRecordHint?.visibility = View.VISIBLE
        binding.tvRecordHint.text = "录音中·最长支持60秒"
        binding.tvHasVoiceHint.visibility = View.GONE
        binding.ivDeleteRecord?.visibility = View.GONE
        binding.ivConfirm?.visibility = View.GONE
        binding.vConfirmShape.visibility = View.GONE
        binding.recordProgressBar.visibility = View.VISIBLE
        binding.recordProgressBar.progress = 0f
    }

    /**
     * 音量变化
     */
    override fun onVolumeChanged(db: Int) {

    }

    /**
     * 录制停止
     */
    override fun onRecordStop() {

    }

    /**
     * 录制完成 得到录制的文件路径和实际录制时长
     * @param audioPath 录制的文件路径
     * @param duration 实际录制时长
     */
    override fun onRecordFinished(audioPath: Uri?, duration: Int) {
        // The manager's duration replaces the timer's estimate before preview shows it.
        this.audioUri = audioPath
        this.duration = duration
        showPlaybackState()
    }

    /**
     * 录制取消
     */
    override fun onRecordCancel() {

    }

    /**
     * 录制 时长结束 后超时提示
     */
    override fun setTimeoutTipView(counter: Int) {

    }

    override fun onRecordReset() {

    }

    /**
     * 录制时长过短
     */
    override fun onRecordTooShort() {
        // Reached when a recording is under the 3 second minimum set in init; the panel goes back
        // to idle.
        resetPanel()
        showCenterToast("录音时间要大于3秒")
    }


    // -------------------------------------------- 播放音频监听 ----------------------------------------------------------

    override fun onPlayStart(uri: Uri?) {
        // The play callbacks do not compare the uri, so any clip played through the manager
        // changes this panel's icon.
        binding.ivPlayBtn.setImageResource(R.drawable.ic_voice_stop)
    }

    override fun onPlayPause(uri: Uri?) {
        binding.ivPlayBtn.setImageResource(R.drawable.ic_voice_play)
    }

    override fun onPlayStop(uri: Uri?) {
        binding.ivPlayBtn.setImageResource(R.drawable.ic_voice_play)
    }


    companion object {

        fun inflatePanel(
            context: Context,
            listener: IAudioChangeListener? = null
        ): VoicePanel {
            // Inflating with a null parent and then casting requires that the layout's root is a
            // VoicePanel; otherwise the cast throws.
            val panel = LayoutInflater.from(context).inflate(R.layout.panel_record_audio, null)
            panel as VoicePanel
            panel.audioChangeListener = listener
            return panel
        }

    }

}
