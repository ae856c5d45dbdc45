/*
 * Receives AudioPlayManager's events; a stop follows completion, errors, failed setup or
 * replacement.
 */
package com.briravia.richedit.voice.audio

import android.net.Uri

/**
 * Playback events of AudioPlayManager, each with the uri it concerns.
 */
interface IAudioPlayListener {
    fun onPlayStart(uri: Uri?)

    fun onPlayPause(uri: Uri?)

    fun onPlayStop(uri: Uri?)
}
