/*
 * Turns press-and-hold into a voice recording. Down starts the recorder and shows the dialog;
 * moves switch between recording and cancel states as the finger crosses a line above the button;
 * up or cancel ends it in finishRecording. The length comes from the wall clock at down, so the
 * listener gets whole seconds, rounded down. Every event still goes on to the button's own
 * handling afterwards.
 */
package com.zenderix.base.view.voice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatButton

/**
 * Hold to record: pressing starts a recording through [VoiceManage] and shows the [VoiceDialog];
 * sliding 50dp up marks it for cancelling. On release a recording of at least a second goes to
 * the finish listener with its length in seconds and its file; a shorter or cancelled one is
 * deleted. Clicks still reach the click listener.
 */
class VoiceButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private val voiceManage by lazy { VoiceManage.get(context.filesDir.toString()) }
    private val dialog by lazy { VoiceDialog(context) }
    /**
     * 50dp in px; a move whose y, measured from the button's top, is above minus this value counts
     * as a cancel.
     */
    private val cancelDistance = 50 * resources.displayMetrics.density
    private var finishListener: ((seconds: Int, filePath: String?) -> Unit)? = null
    private var startTime = 0L
    private var wantCancel = false

    fun setAudioFinishRecorderListener(listener: (seconds: Int, filePath: String?) -> Unit) {
        finishListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                wantCancel = false
                startTime = System.currentTimeMillis()
                dialog.show()
                dialog.showRecording()
                // Shows the reported duration in whole seconds; for example, 2500 becomes 2
                // followed by a quote mark.
                voiceManage.setStatusUpdateListener { _, duration -> dialog.updateTime("${duration / 1000}\"") }
                voiceManage.start()
            }
            MotionEvent.ACTION_MOVE -> {
                val cancel = event.y < -cancelDistance
                // The dialog switches only when the state changes, not on every move.
                if (cancel != wantCancel) {
                    wantCancel = cancel
                    if (cancel) dialog.showCancel() else dialog.showRecording()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> finishRecording(event.actionMasked == MotionEvent.ACTION_CANCEL)
        }
        return super.onTouchEvent(event)
    }

    private fun finishRecording(aborted: Boolean) {
        val seconds = ((System.currentTimeMillis() - startTime) / 1000).toInt()
        // Cleared first, so progress updates stop reaching the dialog that is dismissed below.
        voiceManage.setStatusUpdateListener(null)
        when {
            // A system cancel is handled like sliding up: the recording is dropped without the
            // too-short message.
            aborted || wantCancel -> voiceManage.cancel()
            // Example: 1999 ms gives 1 second and is kept; 999 ms gives 0 and is dropped.
            seconds < 1 -> {
                dialog.showTooShort()
                voiceManage.cancel()
            }
            else -> {
                voiceManage.stop()
                finishListener?.invoke(seconds, voiceManage.getFilePath())
            }
        }
        dialog.dismiss()
    }
}
