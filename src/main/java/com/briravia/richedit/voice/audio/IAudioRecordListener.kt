/*
 * Callbacks through which the recorder reports its life cycle to a listener: preparation, start,
 * level updates, stop, the countdown near the maximum duration, and the ways a recording ends
 * (saved, cancelled, reset after a failure, or too short).
 */
package com.briravia.richedit.voice.audio

import android.net.Uri

/**
 * Recording events of AudioRecordManager.
 */
interface IAudioRecordListener {
    fun onRecordPrepared()

    fun onRecordStart()

    /** Recording level, 0..100, about every 100 ms. */
    fun onVolumeChanged(db: Int)

    fun onRecordStop()

    /** The saved file and its length in whole seconds. */
    fun onRecordFinished(audioPath: Uri?, duration: Int)

    fun onRecordCancel()

    /** Seconds left before the maximum duration ends the recording (10 down to 1). */
    fun setTimeoutTipView(counter: Int)

    /** The recorder failed and was reset; nothing was saved. */
    fun onRecordReset()

    /** Stopped before the minimum duration; the file was dropped. */
    fun onRecordTooShort()
}
