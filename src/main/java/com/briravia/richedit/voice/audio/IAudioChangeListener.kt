/*
 * Declares the single callback through which the voice panel reports its recording.
 */
package com.briravia.richedit.voice.audio

import android.net.Uri

/**
 * The voice panel's result: the confirmed recording and its length in seconds, or null and 0
 * when it was deleted.
 */
interface IAudioChangeListener {
    fun onAudioChanged(uri: Uri?, duration: Int)
}
