/*
 * Plays a voice clip through the shared AudioPlayManager and shows a wave animation and remaining
 * seconds while it plays. Each player callback is checked against mediaUri, so only the view whose
 * clip the manager reports reacts. The view is its own Runnable, posted to its handler once a
 * second to refresh the countdown, and the handler exists only while attached. On detach it stops
 * its own clip unless attachedScope is set.
 */
package com.zenderix.post.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.briravia.richedit.voice.audio.AudioPlayManager
import com.briravia.richedit.voice.audio.IAudioPlayListener
import com.zenderix.post.data.R
import unnamed.LazyFactory

class VoicePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), IAudioPlayListener, Runnable {

    private var mediaUri: Uri? = null
    private var duration: Int = 0
    /**
     * Read only in setMedia, so it must be set first; started limits auto-play to once per view
     * instance.
     */
    var autoPlayer = false
    private val audioPlayViewLazy = LazyFactory.create {
        findViewById<ImageView>(R.id.ivAudioPlay)
    }
    private val audioPlayView: ImageView by audioPlayViewLazy

    private val durationViewLazy = LazyFactory.create {
        findViewById<TextView>(R.id.tvDuration)
    }
    private val durationView: TextView by durationViewLazy

    private val playAnimatorViewLazy = LazyFactory.create {
        findViewById<LottieAnimationView>(R.id.laWave)
    }
    private val playAnimatorView: LottieAnimationView by playAnimatorViewLazy
    private var attachedScope = false
    private var started = false

    /**
     * When true, detaching the view leaves its clip playing.
     */
    fun setAttachedScope(attachedScope: Boolean) {
        this.attachedScope = attachedScope
    }

    private fun onPlayClicked(v: View) {
        mediaUri?.let {
            val audioPlayManager = AudioPlayManager.getInstance()
            // A tap stops this clip if it is the one playing, or starts it if another clip is
            // playing; when nothing plays it stops and then starts.
            if (audioPlayManager.isPlaying()) {
                val uri = audioPlayManager.getPlayingUri()
                if (uri == mediaUri) {
                    audioPlayManager.stopPlay()
                } else {
                    audioPlayManager.startPlay(context, mediaUri, this)
                }
            } else {
                audioPlayManager.stopPlay()
                audioPlayManager.startPlay(context, mediaUri, this)
            }
        }
    }

    fun setMedia(mediaUri: Uri, duration: Int) {
        this.mediaUri = mediaUri
        this.duration = duration
        // Resets the label to the full duration passed in, with an S suffix.
        this.durationView.text = "${duration}S"
        if (autoPlayer && !started) {
            started = true
            AudioPlayManager.getInstance().startPlay(context, mediaUri, this)
        }
    }

    fun applyPlayingStyle() {
        setBackgroundResource(R.drawable.shape_primary_rect)
        playAnimatorView.setAnimation(R.raw.audio_playing)
        audioPlayView.setImageResource(R.drawable.selector_audio_play_btn)
        durationView.setTextColor(Color.parseColor("#FFFFFFFF"))
    }

    fun startProgressUpdates() {
        // Does nothing before attach because handler is null then; run() keeps itself going
        // afterwards.
        handler?.let {
            it.post(this)
        }
    }

    fun stopProgressUpdates() {
        handler?.let {
            it.removeCallbacks(this)
        }
        // Restores the full-duration label after the countdown.
        durationView.text = "${duration}S"
    }

    override fun onPlayPause(uri: Uri?) {
        // Pause and stop get the same reset.
        if (uri != mediaUri) return
        stopProgressUpdates()
        playAnimatorView.cancelAnimation()
        audioPlayView.isSelected = false
    }

    override fun onPlayStop(uri: Uri?) {
        if (uri != mediaUri) return
        stopProgressUpdates()
        playAnimatorView.cancelAnimation()
        audioPlayView.isSelected = false
    }

    override fun onPlayStart(uri: Uri?) {
        if (uri != mediaUri) return
        playAnimatorView.playAnimation()
        audioPlayView.isSelected = true
        startProgressUpdates()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-syncs the button after attach: it is selected only if this URI is the manager's
        // current one and the manager is playing.
        audioPlayView.isSelected = if (mediaUri == AudioPlayManager.getInstance().getPlayingUri()) {
            AudioPlayManager.getInstance().isPlaying()
        } else {
            false
        }
        if (audioPlayView.isSelected) {
            //audio is playing -> update progress
            startProgressUpdates()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopProgressUpdates()
        if (!attachedScope && AudioPlayManager.getInstance().getPlayingUri() == mediaUri) {
            AudioPlayManager.getInstance().stopPlay()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        audioPlayView.setOnClickListener {
            onPlayClicked(it)
        }
    }

    override fun run() {
        // Remaining time uses integer division, e.g. 12500 and 3200 give 9300, shown as 9S.
        durationView.text =
            "${(AudioPlayManager.getInstance().getDuration() - AudioPlayManager.getInstance().getCurrentPosition()) / 1000}S"
        // Reschedules itself every 1000 ms until stopProgressUpdates removes it.
        handler?.postDelayed(this, 1000)
    }
}
