/*
 * Shows a voice-recording popup and switches its icon, timer, label and volume image between a
 * recording layout, a cancel layout and a too-short layout. show() must run first, because it
 * builds the dialog and caches the four child views. Each other method returns without effect
 * unless a dialog exists and is showing. dismiss() drops the dialog, so later state calls do
 * nothing until show() is called again.
 */
package com.zenderix.base.view.voice

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenderix.base.R

/**
 * 描述:显示录音的dialog
 */
class VoiceDialog(private val context: Context) {
    // 声明音频显示dialog
    private var dialog: Dialog? = null
    // 该dialog中的录音按钮图片
    var icon: ImageView? = null
    // 显示说话时长的控件
    private var timeText: TextView? = null
    // 显示说话状态的控件
    private var labelText: TextView? = null
    /**
     * 麦克风音量图片控件
     */
    var voiceImage: ImageView? = null

    /**
     * 显示该dialog
     */
    fun show() {
        // Each call builds a new Dialog and inflates a new layout, overwriting any earlier dialog
        // reference.
        dialog = Dialog(context, R.style.Trans_NoTitle)
        // 获取dialog显示布局
        val view: View = LayoutInflater.from(context).inflate(
                R.layout.dialog_voice, null)
        if (dialog == null)
            return

        dialog?.setContentView(view)

        // These lookups go through the dialog, so they find the views only after setContentView
        // above; icon and voiceImage are public so callers can change their images.
        icon = dialog?.findViewById<View>(R.id.recorder_dialog_icon) as ImageView?
        timeText = dialog?.findViewById<View>(R.id.recorder_dialog_time_tv) as TextView?
        labelText = dialog?.findViewById<View>(R.id.recorder_dialog_label) as TextView?
        voiceImage = dialog?.findViewById<View>(R.id.recorder_dialog_ivVoice) as ImageView?
        // 设置dialog显示
        dialog?.show()
    }

    /**
     * 显示录音状态布局
     */
    fun showRecording() {
        if (dialog == null) {
            return
        }
        // Every view is made visible here because showCancel and showTooShort hide the timer and
        // volume image, and returning to recording must bring them back.
        if (dialog != null && dialog?.isShowing!!) {
            icon?.visibility = View.VISIBLE
            timeText?.visibility = View.VISIBLE
            labelText?.visibility = View.VISIBLE
            voiceImage?.visibility = View.VISIBLE
            icon?.setImageResource(R.drawable.icon_microphone)
            // The label background is reset to fully transparent here and in showTooShort;
            // showCancel leaves it unchanged.
            labelText?.setBackgroundColor(Color.parseColor("#00000000"))
            labelText?.text = "手指松开 开始发送"
        }
    }

    /**
     * 更新时间动态
     */
    fun updateTime(timeStr: String?) {
        if (dialog == null) {
            return
        }

        // Only the text changes; whether the timer can be seen depends on the last layout, since
        // showCancel and showTooShort set it to GONE.
        if (dialog != null && dialog?.isShowing!!) {
            if (timeText != null) {
                timeText?.text = timeStr
            }
        }
    }

    /**
     * 显示取消布局
     */
    fun showCancel() {
        if (dialog == null) {
            return
        }

        if (dialog != null && dialog?.isShowing!!) {
            icon?.visibility = View.VISIBLE
            // In this layout only the icon and the label remain visible.
            timeText?.visibility = View.GONE
            labelText?.visibility = View.VISIBLE
            voiceImage?.visibility = View.GONE
            icon?.setImageResource(R.drawable.icon_rubbish)
            labelText?.text = "手指上滑 取消发送"
        }
    }

    /**
     * 显示音频时长太短布局
     */
    fun showTooShort() {

        if (dialog == null) {
            return
        }

        if (dialog != null && dialog?.isShowing!!) {
            icon?.visibility = View.VISIBLE
            timeText?.visibility = View.GONE
            labelText?.visibility = View.VISIBLE
            voiceImage?.visibility = View.GONE
            icon?.setImageResource(R.drawable.icon_record_mark)
            labelText?.setBackgroundColor(Color.parseColor("#00000000"))
            labelText?.text = "说话时间太短"
        }
    }

    /**
     * 删除dialog
     */
    fun dismiss() {
        if (dialog == null) {
            return
        }
        // A dialog that exists but is no longer showing is not dismissed, and its reference is
        // kept.
        if (dialog != null && dialog?.isShowing!!) {
            dialog?.dismiss()
            // Clearing the reference makes every state method a no-op until show() creates a new
            // dialog.
            dialog = null
        }
    }
}
