/*
 * Keeps one shared MediaPlayer together with the uri and listener it plays for. startPlay always
 * stops and releases the previous player first. Every callback checks that its player is still the
 * current one, so a late event from a replaced player is ignored.
 */
package com.briravia.richedit.voice.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

/**
 * Plays one audio uri at a time through MediaPlayer; starting another stops the current one.
 */
class AudioPlayManager private constructor() {
    private var player: MediaPlayer? = null
    private var playingUri: Uri? = null
    private var listener: IAudioPlayListener? = null

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun getPlayingUri(): Uri? = playingUri

    fun getDuration(): Int = player?.duration ?: 0

    fun getCurrentPosition(): Int = player?.currentPosition ?: 0

    fun startPlay(context: Context, uri: Uri?, listener: IAudioPlayListener?) {
        stopPlay()
        if (uri == null) return
        playingUri = uri
        this.listener = listener
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            mp.setDataSource(context.applicationContext, uri)
            mp.setOnPreparedListener {
                if (player === it) {
                    it.start()
                    listener?.onPlayStart(uri)
                }
            }
            mp.setOnCompletionListener { if (player === it) stopPlay() }
            mp.setOnErrorListener { p, _, _ ->
                if (player === p) stopPlay()
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            mp.prepareAsync()
        } catch (e: Exception) {
            // A setup failure also ends in stopPlay, so the listener gets onPlayStop for this uri.
            stopPlay()
        }
    }

    fun pause() {
        val mp = player ?: return
        if (mp.isPlaying) {
            mp.pause()
            listener?.onPlayPause(playingUri)
        }
    }

    fun stopPlay() {
        val mp = player ?: return
        val uri = playingUri
        val l = listener
        // Fields are cleared before releasing and notifying, so a listener may start the next clip
        // from onPlayStop.
        player = null
        playingUri = null
        listener = null
        try {
            // stop throws IllegalStateException on a player that is not yet prepared; release
            // still runs.
            mp.stop()
        } catch (e: IllegalStateException) {
        }
        mp.release()
        l?.onPlayStop(uri)
    }

    companion object {
        private val sharedInstance by lazy { AudioPlayManager() }

        fun getInstance(): AudioPlayManager = sharedInstance
    }
}
