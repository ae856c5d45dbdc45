/*
 * Keeps one recorder for the app, holding the application context. startRecord sets up
 * MediaRecorder and starts a main-looper tick every 100 ms. The tick reports the volume, counts
 * down the last 10 seconds and calls stopRecord at the limit. stopRecord clears the recorder
 * first, then releases it and reports exactly one outcome after onRecordStop.
 */
package com.briravia.richedit.voice.audio

import android.content.Context
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File

/**
 * Records one voice clip at a time with MediaRecorder (AAC in .m4a) into the save path. The
 * recording ends by stopRecord or at the maximum duration; one shorter than the minimum is dropped.
 */
class AudioRecordManager private constructor(private val context: Context) {
    private var maxDuration = 60
    private var minDuration = 1
    private var savePath: String? = null
    private var listener: IAudioRecordListener? = null
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startTime = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            val mr = recorder ?: return
            // Whole seconds left: with a maximum of 60 and 52.3 s elapsed, 52 are done and 8
            // remain, which the tip shows.
            val left = maxDuration - ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt()
            if (left <= 0) {
                stopRecord()
                return
            }
            // Scales the peak amplitude to 0–100, so 16384 gives 50; a failing read gives 0.
            listener?.onVolumeChanged(try { mr.maxAmplitude * 100 / 32767 } catch (e: Exception) { 0 })
            if (left <= 10) listener?.setTimeoutTipView(left)
            handler.postDelayed(this, 100)
        }
    }

    fun setMaxDuration(seconds: Int) {
        maxDuration = seconds
    }

    fun setMinDuration(seconds: Int) {
        minDuration = seconds
    }

    fun setAudioSavePath(path: String?) {
        savePath = path
    }

    fun setAudioRecordListener(listener: IAudioRecordListener?) {
        this.listener = listener
    }

    fun startRecord() {
        // A second call while recording is ignored.
        if (recorder != null) return
        listener?.onRecordPrepared()
        val dir = File(savePath ?: context.filesDir.path).apply { mkdirs() }
        val out = File(dir, "voice_" + System.currentTimeMillis() + ".m4a")
        @Suppress("DEPRECATION")
        val mr = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC)
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mr.setOutputFile(out.path)
            mr.prepare()
            mr.start()
        } catch (e: Exception) {
            mr.release()
            out.delete()
            // A failed setup or start deletes the file and reports a reset after onRecordPrepared.
            listener?.onRecordReset()
            return
        }
        recorder = mr
        file = out
        startTime = SystemClock.elapsedRealtime()
        listener?.onRecordStart()
        handler.postDelayed(tick, 100)
    }

    fun stopRecord() {
        val mr = recorder ?: return
        // Cleared first, so a tick or a second call finds no recorder and returns.
        recorder = null
        handler.removeCallbacks(tick)
        // Floored and capped: 0.8 s counts as 0, which is below the default minimum of 1, so that
        // clip is dropped as too short.
        val seconds = ((SystemClock.elapsedRealtime() - startTime) / 1000).toInt().coerceAtMost(maxDuration)
        val ok = try {
            mr.stop()
            true
        } catch (e: RuntimeException) {
            false
        }
        mr.release()
        listener?.onRecordStop()
        val out = file
        file = null
        if (!ok || out == null) {
            out?.delete()
            listener?.onRecordCancel()
        } else if (seconds < minDuration) {
            out.delete()
            listener?.onRecordTooShort()
        } else {
            listener?.onRecordFinished(Uri.fromFile(out), seconds)
        }
    }

    companion object {
        @Volatile
        private var instance: AudioRecordManager? = null

        fun getInstance(context: Context): AudioRecordManager =
            instance ?: synchronized(this) {
                // The first call's context decides; contexts passed to later calls are ignored.
                instance ?: AudioRecordManager(context.applicationContext).also { instance = it }
            }
    }
}
