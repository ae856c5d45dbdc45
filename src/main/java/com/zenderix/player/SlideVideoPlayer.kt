/*
 * A video player view built on GSYVideoPlayer that maps each playback state to one visibility set
 * for the top bar, bottom bar, start button, cover, bottom progress bar, lock button and loading
 * layout. For the preparing, playing, pause, complete and buffering states there is a "show" and a
 * "clear" variant, and onClickUiToggle switches between them on each tap. setUpPlayer must run
 * once before playback: it wires the mute and fullscreen buttons, creates a disabled
 * OrientationUtils and applies the GSYVideoOptionBuilder options and callbacks. The mute flag
 * lives in the GSYVideoManager singleton, so the inline player and the fullscreen copy from
 * startWindowFullscreen read and toggle the same value. The gesture dialogs and the dismiss timer
 * are empty overrides, so the controls change only on taps or state changes.
 */
package com.zenderix.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.exoplayer2.SeekParameters
import com.zenderix.base.utils.dpToPx
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showShortToast
import com.orhanobut.logger.Logger
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import moe.codeest.enviews.ENDownloadView
import moe.codeest.enviews.ENPlayView

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class SlideVideoPlayer : GSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Created in setUpPlayer and read by the lock, fullscreen and quit-fullscreen handlers; until
     * then it is null and those calls are skipped through the safe calls.
     */
    var orientationUtils: OrientationUtils? = null
    /**
     * Set through setOnSlidePlayClickListener and notified only on taps made while the state is
     * playing.
     */
    private var slidePlayClickListener: SlideVideoPlayer.OnSlidePlayClickListener? = null
    /**
     * Resolved on first use, so each instance, including the fullscreen copy, finds its own ivMute
     * view in its own layout.
     */
    private val muteViewLazy = lazy { findViewById<ImageView>(R.id.ivMute) }

    // 全屏时返回全屏播放器，否则返回自身
    private val curPlayer: GSYVideoPlayer
        get() = if (fullWindowPlayer != null) fullWindowPlayer else this

    private fun getMuteView() = muteViewLazy.value
    /**
     * Paints the icon from the shared GSYVideoManager mute flag: with no argument it updates this
     * player's icon, and with a view (the fullscreen copy's) it updates that one instead.
     */
    private fun setMuteView(view: ImageView? = null) {
        (view ?: getMuteView()).setImageResource(if (GSYVideoManager.instance().isNeedMute()) R.drawable.ic_player_mute else R.drawable.ic_player_not_mute)
    }


    /**
     * 调整UI到清晰状态（无任何UI显示）
     */
    fun changeUiToClear() {
        // Hides every overlay, including the start button and cover; the lock uses GONE rather
        // than INVISIBLE so it also takes no layout space.
        Debuger.printfLog("changeUiToClear")
        // 隐藏所有控件
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(false)
    }

    /**
     * 调整UI到播放完成状态
     */
    fun changeUiToCompleteClear() {
        Debuger.printfLog("changeUiToCompleteClear")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        // The lock is visible only when the player is fullscreen and lock-in-fullscreen is
        // enabled; the other states repeat this rule.
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        // updateStartImage reads mCurrentState, so it shows the icon for whatever state is already
        // set when this runs.
        updateStartImage()
    }

    /**
     * 调整UI到完成状态
     */
    override fun changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow")
        Logger.d("playerUi==changeUiToCompleteShow")
        //1.显示所有控件
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        //2.隐藏部分控件
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * 调节UI到错误状态
     */
    override fun changeUiToError() {
        Debuger.printfLog("changeUiToError")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        // Unlike the complete states, the cover stays hidden on error, and only the start button
        // remains.
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * 调整到普通UI状态
     */
    override fun changeUiToNormal() {
        Debuger.printfLog("changeUiToNormal")
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        // Only the top bar and cover are shown; the start button stays hidden in the normal state.
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        updateStartImage()
        setLoadingVisible(false)

    }

    /**
     * 调整UI到暂停时的清晰状态
     */
    fun changeUiToPauseClear() {
        changeUiToClear()
        // After everything is hidden, the pause cover is redrawn so a still frame stays on screen.
        updatePauseCover()
    }

    /**
     * 调整UI到暂停时的显示状态
     */
    override fun changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow")
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        //封面
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
        updatePauseCover()
    }

    /**
     * 调整UI到缓冲时的清晰状态
     */
    fun changeUiToPlayingBufferingClear() {
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        // The loading layout stays visible even with the controls cleared; the bottom progress bar
        // is left as it was.
        setLoadingVisible(true)
        updateStartImage()
    }

    /**
     * 调整UI到缓冲时的显示状态
     */
    override fun changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow")
        Logger.d("playerUi==changeUiToPlayingBufferingShow")
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        // The start button is not touched here, so it keeps whatever visibility the previous state
        // gave it.
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(true)
    }

    /**
     * 调整UI到正在播放时的清晰状态
     */
    fun changeUiToPlayingClear() {
        // Playing-clear is the same as the general clear state, with no pause cover.
        changeUiToClear()
    }

    /**
     * 调整UI到正在播放时的显示状态
     */
    override fun changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow")
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * 调整UI到开始状态的清晰状态
     */
    fun changeUiToPrepareingClear() {
        Debuger.printfLog("changeUiToPrepareingClear")
        Logger.d("playerUi==changeUiToPrepareingClear")
        // The start button is left untouched and loading is hidden even though the player is
        // preparing.
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(false)
    }

    /**
     * 调整UI到准备时的显示状态
     */
    override fun changeUiToPreparingShow() {
        // The preparing show state reuses the normal layout, so the start button stays hidden
        // while preparing.
        changeUiToNormal()
    }

    /**
     * Copies progress and time labels between the inline and fullscreen players so the swap shows
     * the same position; both casts throw if either player is null or not a SlideVideoPlayer.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val fr = from as SlideVideoPlayer
        val to = to as SlideVideoPlayer
        // Progress is copied only when both players have a progress bar; the time labels follow
        // the same rule.
        to.mProgressBar?.let { bar ->
            fr.mProgressBar?.let {
                bar.progress = it.progress
                to.mProgressBar.secondaryProgress = fr.mProgressBar.secondaryProgress
            }
        }

        to.mTotalTimeTextView?.let { textView ->
            fr.mTotalTimeTextView?.let {
                textView.text = it.text
            }
        }

        to.mCurrentTimeTextView?.let { textView ->
            fr.mCurrentTimeTextView?.let {
                textView.text = it.text
            }
        }
    }

    override fun getEnlargeImageRes(): Int = R.drawable.normal_screen_icon
    override fun getLayoutId(): Int = R.layout.ik_video_player_slide
    override fun getShrinkImageRes(): Int = R.drawable.full_screen_icon

    /**
     * Only the two bars are hidden; the start button, cover and lock keep their state.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * A tap toggles on the bottom bar: if it is visible the controls count as shown and are
     * cleared, otherwise they are shown. For example, playing with the bottom bar invisible leads
     * to changeUiToPlayingShow. Normal and error states ignore taps.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        // While the fullscreen screen is locked, a tap only reveals the lock button and changes
        // nothing else.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == View.VISIBLE) {
                    changeUiToPrepareingClear()
                } else {
                    changeUiToPreparingShow()
                }
            }
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == View.VISIBLE) {
                    changeUiToPlayingClear()
                } else {
                    changeUiToPlayingShow()
                }
            }
            // The listener fires on every tap while playing, after the toggle and whichever way it
            // went.
            slidePlayClickListener?.onSlideClick()
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == View.VISIBLE) {
                    changeUiToPauseClear()

                } else {
                    changeUiToPauseShow()

                }
            }
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == View.VISIBLE) {
                    changeUiToCompleteClear()

                } else {
                    changeUiToCompleteShow()

                }

            }
        } else if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == View.VISIBLE) {
                    changeUiToPlayingBufferingClear()

                } else {
                    changeUiToPlayingBufferingShow()

                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both dismiss overrides below are empty, so these calls have no effect here.
        dismissVolumeDialog()
        dismissBrightnessDialog()
    }


    /**
     * 有关于控制bar的padding
     */
    fun setBottomContainerPadding(paddingBottom: Int) {
        // Left, top and right padding are reset to 0 each time; only the bottom value is kept.
        mBottomContainer.setPadding(0, 0, 0, paddingBottom)
    }

    fun setOnSlidePlayClickListener(slidePlayListener: SlideVideoPlayer.OnSlidePlayClickListener) {
        slidePlayClickListener = slidePlayListener
    }


    /**
     * With no network a toast is shown and playback does not start; otherwise a confirm dialog
     * appears, and only its positive button starts playback.
     */
    override fun showWifiDialog() {
        if (!NetworkUtils.isAvailable(mContext)) {
            showShortToast(resources.getString(R.string.no_net))
            return
        }
        val builder = AlertDialog.Builder(activityContext)
        builder.setMessage(resources.getString(R.string.tips_not_wifi))

        builder.setPositiveButton(resources.getString(R.string.tips_not_wifi_confirm)) { dialog, which ->
            dialog.dismiss()
            startPlayLogic()
        }

        builder.setNegativeButton(resources.getString(R.string.tips_not_wifi_cancel)) { dialog, which ->
            dialog.dismiss()

        }
        builder.create().show()
    }

    /**
     * The start-thumb callback runs before prepareVideo; the dismiss timer started afterwards is
     * empty in this class.
     */
    override fun startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this)
        }
        prepareVideo()
        startDismissControlViewTimer()
    }

    /**
     * These empty overrides keep brightness, volume and seek popups from ever appearing.
     */
    override fun showBrightnessDialog(percent: Float) {

    }

    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {

    }

    override fun dismissVolumeDialog() {

    }

    override fun dismissBrightnessDialog() {

    }

    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {

    }

    override fun dismissProgressDialog() {

    }


    /**
     * Left empty, so controls never hide on a timer.
     */
    override fun startDismissControlViewTimer() {
    }

    /**
     * Sets up the fullscreen copy. It gets the same lock listener and lock flag, and its own mute
     * button toggles the shared flag and repaints the copy's icon.
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        if (gsyVideoPlayer != null) {
            val sampleVideo = gsyVideoPlayer as SlideVideoPlayer
            sampleVideo.setLockClickListener(mLockClickListener)
            sampleVideo.setNeedLockFull(isNeedLockFull)
            sampleVideo.getMuteView().setOnClickListener { view ->
                onFullscreenMuteClick(this, sampleVideo, view)
            }
            setMuteView(sampleVideo.getMuteView())
        }
        // The !! throws if the base class returned no fullscreen player.
        return gsyVideoPlayer!!
    }


    fun updateStartImage() {
        val mStartButton = mStartButton
        // ENPlayView animates between states over 500 ms and shows play only while playing. The
        // ImageView branch shows the pause icon while playing and on error, and the play icon
        // otherwise.
        if (mStartButton is ENPlayView) {
            val enPlayView = mStartButton
            enPlayView.setDuration(500)
            when (mCurrentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> enPlayView.play()
                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE -> enPlayView.pause()
                GSYVideoView.CURRENT_STATE_ERROR -> enPlayView.pause()
                else -> enPlayView.pause()
            }
        } else if (mStartButton is ImageView) {
            val imageView = mStartButton
            when (mCurrentState) {
                GSYVideoView.CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.live_pause_icon)
                GSYVideoView.CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.live_pause_icon)
                else -> imageView.setImageResource(R.drawable.video_play_icon)
            }
        }
    }

    fun setLoadingVisible(isShowView: Boolean) {
        // The loading layout is looked up by id on every call rather than cached.
        val txLoading = findViewById<LinearLayout>(R.id.llLoadingLayout)
        if (isShowView) {
            setViewShowState(txLoading, View.VISIBLE)
            val loadingView = mLoadingProgressBar
            if (loadingView is ENDownloadView) {
                // The animation starts only when its state is 0, so a running animation is not
                // restarted on repeated show calls.
                if (loadingView.getCurrentState() == 0) {
                    loadingView.start()
                }
            }
        } else {
            setViewShowState(txLoading, View.INVISIBLE)
            val loadingView = mLoadingProgressBar
            if (loadingView is ENDownloadView) {
                // Hiding resets the animation so the next show can start it from state 0.
                loadingView.reset()
            }
        }

    }

    fun setUpPlayer(activity: Activity, position: Int, tag: String, isMutePlayer: Boolean = true) {
        // Inline mode hides back, title and start buttons and shows the fullscreen button,
        // progress bar and both time labels.
        backButton.hide()
        titleTextView.hide()
        startButton.hide()
        fullscreenButton.show()
        mProgressBar.show()
        mCurrentTimeTextView.show()
        mTotalTimeTextView.show()
        getMuteView().setOnClickListener { view ->
            onMuteClick(this, view)
        }

        fullscreenButton.setOnClickListener { view ->
            onFullscreenClick(this, activity, view)
        }
        // Inline mode uses 85 dp bottom padding. The onEnterFullscreen callback switches it to 5 dp, and onQuitFullscreen
        // restores 85 dp.
        setBottomContainerPadding(85.dp().toInt())
        // Rotation handling starts disabled; onLockClick turns it off on lock and back on on
        // unlock.
        orientationUtils = OrientationUtils(activity, this).apply { setEnable(false) }

        // Touch gestures and auto rotation are turned off, playback is cached while playing, and
        // tag and position identify this player for the manager.
        GSYVideoOptionBuilder().setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setCacheWithPlay(true)
                .setPlayTag(tag)
                .setPlayPosition(position)
                .setNeedLockFull(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onStartPrepared(url: String?, vararg objects: Any) {
                        super.onStartPrepared(url, *objects)
                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                        super.onQuitFullscreen(url, *objects)
                        // Leaving fullscreen clears the shared mute flag, restores the 85 dp
                        // padding and returns orientation through backToProtVideo.
                        GSYVideoManager.instance().setNeedMute(false)
                        setBottomContainerPadding(85.dp().toInt())
                        orientationUtils?.backToProtVideo()
                    }

                    override fun onPrepared(url: String?, vararg objects: Any) {
                        super.onPrepared(url, *objects)
                        // Only the inline icon is refreshed here; the fullscreen copy's icon is
                        // set in startWindowFullscreen.
                        if (!mIfCurrentIsFullscreen) {
                            setMuteView()
                        }
                        (getGSYVideoManager().player as? Exo2PlayerManager)?.setSeekParameter(SeekParameters.NEXT_SYNC)
                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                        super.onEnterFullscreen(url, *objects)
                        // The flag is forced to false on this callback as well as on onQuitFullscreen.
                        GSYVideoManager.instance().setNeedMute(false)
                        setBottomContainerPadding(5.dp().toInt())
                    }
                })
                .setLockClickListener { view, lock ->
                    onLockClick(this, view, lock)
                }.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                    onProgressChanged(progress, secProgress, currentPosition, duration)
                }.build(this)
    }

    /**
     * Converts a dp value with dpToPx, e.g. 85.dp() gives the pixel padding used by setUpPlayer.
     */
    fun Number.dp() = dpToPx(this).toFloat()

    //点击监听
    interface OnSlidePlayClickListener {
        //单击事件
        fun onSlideClick()
    }

    companion object {

        /**
         * Empty handler; the progress listener set in setUpPlayer does nothing with the values.
         */
        private fun onProgressChanged(progress: Int, secProgress: Int, currentPosition: Int, duration: Int) {

        }

        private fun onFullscreenMuteClick(
                player: SlideVideoPlayer,
                gsyVideoPlayer: SlideVideoPlayer,
                view: View) {
            // Flips the shared flag and repaints the fullscreen copy's icon using the inline
            // player's helper.
            GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute())
            player.setMuteView(gsyVideoPlayer.getMuteView())
        }

        private fun onLockClick(player: SlideVideoPlayer, view: View, lock: Boolean) {
            // Locking disables orientation handling and unlocking re-enables it.
            player.orientationUtils?.setEnable(!lock)
        }

        private fun onFullscreenClick(player: SlideVideoPlayer, activity: Activity, view: View) {
            // resolveByClick runs before the fullscreen copy is created.
            player.orientationUtils?.resolveByClick()
            player.startWindowFullscreen(activity, true, true)
        }

        private fun onMuteClick(player: SlideVideoPlayer, view: View) {
            // Flips the shared flag and repaints the inline icon; the timer call that follows is
            // an empty override.
            GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute())
            player.setMuteView()
            player.startDismissControlViewTimer()
        }

    }
}
