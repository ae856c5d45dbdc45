/*
 * Extends the standard GSY video player with brightness and volume overlays and a playVideo setup
 * routine. Each overlay is a Dialog built on its first call and placed over the player; later
 * calls only show and update it. playVideo creates the OrientationUtils that the companion click
 * handlers share and wires the fullscreen and back buttons. Before it runs, those handlers skip
 * rotation through ?.
 */
package com.zenderix.player

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class InkrPlayer : StandardGSYVideoPlayer {

    /**
     * Null until playVideo runs; onPrepared enables it, and the fullscreen and quit-fullscreen
     * paths use it to rotate.
     */
    var orientationUtils: OrientationUtils? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Builds the brightness dialog only while mBrightnessDialog is null, so its size and position
     * come from the first call; later calls just show it and rewrite the text.
     */
    override fun showBrightnessDialog(percent: Float) {
        // 修改亮度展示
        if (mBrightnessDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(brightnessLayoutId, null)
            // The text view is optional: if the id does not point to a TextView,
            // mBrightnessDialogTv is not assigned here, and the ?. update below may do nothing.
            if (localView.findViewById<View>(brightnessTextId) is TextView) {
                mBrightnessDialogTv = localView.findViewById<View>(brightnessTextId) as TextView
            }
            mBrightnessDialog = Dialog(activityContext, R.style.video_style_dialog_progress)
            mBrightnessDialog.setContentView(localView)
            // Not focusable, not touch modal and not touchable, so the overlay never takes input
            // and swipes keep reaching the player under it.
            mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mBrightnessDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mBrightnessDialog.window!!.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            mBrightnessDialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val localLayoutParams = mBrightnessDialog.window!!.attributes
            localLayoutParams.gravity = Gravity.TOP or Gravity.END
            localLayoutParams.width = width
            localLayoutParams.height = height
            val location = IntArray(2)
            getLocationOnScreen(location)

            localLayoutParams.x = location[0]
            // Example: a player 600 px tall whose top sits 100 px down the screen gives y = (600 -
            // 100) / 2 = 250.
            localLayoutParams.y = (height - location[1]) / 2
            mBrightnessDialog.window!!.attributes = localLayoutParams
        }
        if (!mBrightnessDialog.isShowing) {
            mBrightnessDialog.show()
        }
        // percent is a fraction: 0.42 shows as "42%", with toInt cutting any remainder.
        mBrightnessDialogTv?.text = "${(percent * 100).toInt()}%"
    }

    /**
     * Mirrors showBrightnessDialog but anchors at the top start corner, leaves the navigation flag
     * alone and shows volumePercent on a progress bar; deltaY is not read here.
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        if (mVolumeDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(volumeLayoutId, null)
            if (localView.findViewById<View>(volumeProgressId) is ProgressBar) {
                mDialogVolumeProgressBar = localView.findViewById<View>(volumeProgressId) as ProgressBar
                if (mVolumeProgressDrawable != null) {
                    mDialogVolumeProgressBar!!.progressDrawable = mVolumeProgressDrawable
                }
            }
            mVolumeDialog = Dialog(activityContext, R.style.video_style_dialog_progress)
            mVolumeDialog.setContentView(localView)
            mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            mVolumeDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            mVolumeDialog.window!!.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val localLayoutParams = mVolumeDialog.window!!.attributes
            localLayoutParams.gravity = Gravity.TOP or Gravity.START
            localLayoutParams.width = width
            localLayoutParams.height = height
            val location = IntArray(2)
            getLocationOnScreen(location)
            localLayoutParams.x = location[0]
            localLayoutParams.y = (height - location[1]) / 2

            mVolumeDialog.window!!.attributes = localLayoutParams
        }
        if (!mVolumeDialog.isShowing) {
            mVolumeDialog.show()
        }
        mDialogVolumeProgressBar?.progress = volumePercent
    }


    companion object {
        fun onLockClick(view: View?, lock: Boolean) {
        }

        /**
         * Rotates first through orientationUtils, then opens the window fullscreen from the
         * player's activity context.
         */
        fun onFullscreenClick(player: InkrPlayer, view: View?) {
            //直接横屏
            player.orientationUtils?.resolveByClick()

            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            player.startWindowFullscreen(player.activityContext, true, true)
        }

        fun onBackButtonClick(view: View?) {
        }

        /**
         * Drops this player's callbacks, releases every video in the shared GSYVideoManager, then
         * hands the back press to the host, which must be an Activity or the cast throws.
         */
        fun onBackClick(player: InkrPlayer, view: View?) {
            player.setVideoAllCallBack(null)
            GSYVideoManager.releaseAllVideos()
            (player.activityContext as Activity).onBackPressed()

        }

        /**
         * Receives every progress tick from the listener set in playVideo and only writes it to
         * the debug log.
         */
        fun logProgress(
            progress: Int,
            secProgress: Int,
            currentPosition: Int,
            duration: Int
        ) {
            Debuger.printfLog(" progress $progress secProgress $secProgress currentPosition $currentPosition duration $duration")
        }
    }

    fun playVideo(videoUrl: String) {
        orientationUtils = OrientationUtils(activityContext as Activity, this)
        backButton.visibility = View.VISIBLE
        backButton.setOnClickListener { onBackButtonClick(it) }
        val gsyVideoOption = GSYVideoOptionBuilder()
        // Touch gestures are on, automatic rotation and full-screen animation are off, fullscreen
        // lock is on, and the URL plays without caching.
        gsyVideoOption.setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {

                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // Rotation is enabled only once the source is prepared.
                    orientationUtils?.isEnable = true
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // Leaving fullscreen rotates back the same way the fullscreen button rotated
                    // in.
                    orientationUtils?.resolveByClick()
                }
            }).setLockClickListener { view, lock ->
                onLockClick(view, lock)
            }.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                logProgress(progress, secProgress, currentPosition, duration)
            }.build(this)

        fullscreenButton.setOnClickListener { view -> onFullscreenClick(this, view) }

        // A view keeps one click listener, so this assignment, not the one made before build, is
        // what back taps run.
        backButton.setOnClickListener { view -> onBackClick(this, view) }
    }
}
