/*
 * Records microphone audio to a new AMR-WB file in a fixed directory and reports loudness and
 * elapsed time while recording. start() sets up and starts a MediaRecorder, then begins a
 * self-rescheduling poll every 100 ms. Each poll turns the peak amplitude into decibels and passes
 * it, with the duration, to the status callback. stop() releases the recorder, which ends the
 * polling loop at its next run, and cancel() also deletes the file.
 */
package com.zenderix.base.view.voice

import android.media.MediaRecorder
import android.os.Handler
import com.zenderix.base.utils.instance.SingletonHolder
import com.orhanobut.logger.Logger
import java.io.File

class VoiceManage private constructor(private val fileDir: String) {


    private var recorder: MediaRecorder? = null    // 使用MediaRecorder录音
    private var listener: AudioStateListener? = null
    private var statusUpdateListener: ((Double, Long) -> Unit)? = null
    private var startTime: Long = 0
    private var duration: Long = 0


    private var filePath: String? = ""

    private val amplitudeDivisor = 1
    private val intervalMillis = 100L
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * polls run on that thread.
     */
    private val handler = Handler()

    fun start() {
        try {
            val dir = File(fileDir)
            if (!dir.exists()) {
                dir.mkdir()
            }
            // The name is built from the current time in milliseconds.
            val fileName = "/voice_" + System.currentTimeMillis() + ".amr"
            val file = File(dir, fileName)
            recorder = MediaRecorder()                   // 实例化
            // filePath is set before prepare, so it keeps this path even if setup fails below.
            filePath = file.absolutePath
            // 音频文件输出的路径
            recorder?.setOutputFile(file.absolutePath)
            recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)   // 音频输入源
            recorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)   // 设置输出格式
            recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)   // 设置音频编码
            // prepare() must succeed before start(); any failure in this block jumps to the catch.
            recorder?.prepare()         // 准备
            recorder?.start()           // 开始录制
            startTime = System.currentTimeMillis()
            pollAmplitude()
            // 准备结束
            if (listener != null) {
                listener?.onPrepared()
            }
        } catch (e: Exception) {
            Logger.d("prepareAudio_error=" + e.message)
            // Releasing and clearing the recorder turns pollAmplitude and stop into no-ops for
            // this failed attempt, and onPrepared is not called.
            recorder?.release()
            recorder = null
        }
    }

    fun pollAmplitude() {
        if (recorder == null) return
        // maxAmplitude returns the peak since the previous call, so each poll measures one
        // interval; with a divisor of 1, a peak of 1000 gives 20·log10(1000) = 60 dB.
        val ratio = (recorder!!.maxAmplitude / amplitudeDivisor).toDouble()
        // Requiring a ratio above 1 keeps log10 away from 0 and gives only positive decibels; on
        // silent intervals the duration is not updated and no callback fires.
        if (ratio > 1) {
            val db = 20 * Math.log10(ratio)       //  计算分贝
            if (statusUpdateListener != null) {
                setDuration(System.currentTimeMillis() - startTime)
                statusUpdateListener?.invoke(db, getDuration())
            }
        }
        Logger.d("recordduration " + getDuration())

        // The task is reposted on every run while a recorder exists, so the loop ends only once
        // stop() or a failed start clears it.
        handler.postDelayed(pollTask, intervalMillis)
    }

    private val pollTask = Runnable { pollAmplitude() }

    fun stop() {
        try {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded; it is
            // logged, and finally still releases the recorder.
            recorder?.stop()
        } catch (e: RuntimeException) {
            Logger.d("stopAudio_error=" + e.message)
        } finally {
            recorder?.release()
            recorder = null
        }
    }

    fun cancel() {
        stop()
        // After deletion filePath is null, so getFilePath returns null until the next start.
        if (filePath != null) {
            val file = File(filePath)
            file.delete()
            filePath = null
        }
    }

    fun getListener(): AudioStateListener? {
        return listener
    }

    fun setListener(listener: AudioStateListener?) {
        this.listener = listener
    }

    /**
     * 获取录音文件地址
     */
    fun getFilePath(): String? {
        return filePath
    }

    fun setStatusUpdateListener(listener: ((Double, Long) -> Unit)?) {
        this.statusUpdateListener = listener
    }

    fun getDuration(): Long {
        return duration
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * 准备完成监听
     */
    interface AudioStateListener {
        fun onPrepared()
    }

    /**
     * The constructor is private, so code outside this class obtains instances only through this
     * companion, passing the directory string.
     */
    companion object : SingletonHolder<VoiceManage, String>(::VoiceManage)
}
