/*
 * A GSYVideoPlayer subclass that draws its own controls, loading indicator and gesture dialogs,
 * and also receives lifecycle callbacks. Lifecycle calls go through getCurPlayer, so they reach
 * the fullscreen copy while one exists. A tap is routed by onClickUiToggle to a changeUiTo*Show or
 * *Clear method, and each of these sets visibility on the top and bottom bars, start button,
 * thumbnail, lock button and loading layout. The brightness, progress and volume dialogs are built
 * on first use, kept in fields and rebuilt after a dismiss. Appearance overrides are kept in
 * fields and copied onto the fullscreen copy. initPlayer must run before playback because it
 * creates orientationUtils and the mute button and applies the option builder.
 */
package com.zenderix.player

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.exoplayer2.SeekParameters
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.makeInvisible
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.utils.life.ObserverLifecycle
import com.zenderix.player.impl.OnBackPlayerClick
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import moe.codeest.enviews.ENDownloadView
import moe.codeest.enviews.ENPlayView

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * 基础视频播放器
 *
 */
class IkVideoPlayer : GSYVideoPlayer, ObserverLifecycle {

    /**
     * Type keys matched by applyTypeLayout. Any other string leaves the top widgets as the layout
     * inflated them.
     */
    companion object {
        const val TYPE_VIDEO = "type_video"

        const val TYPE_LIVE = "type_live"
    }

    /**
     * Each gesture dialog is created the first time its show method runs and is reused while the
     * field is non-null. Its dismiss method sets the field back to null, so the next gesture
     * inflates a new dialog.
     */
    var mBrightnessDialog: Dialog? = null

    var mVolumeDialog: Dialog? = null

    var mProgressDialog: Dialog? = null

    /**
     * Views found inside the gesture dialog layouts. Each is assigned only when the found view has
     * the expected type, so it can stay null, and every use is null-safe.
     */
    var mDialogProgressBar: ProgressBar? = null

    var mDialogVolumeProgressBar: ProgressBar? = null

    var mBrightnessDialogTv: TextView? = null

    var mDialogSeekTime: TextView? = null

    var mDialogTotalTime: TextView? = null

    var mDialogIcon: ImageView? = null

    /**
     * Appearance overrides filled by the setters at the end of the class. copyDrawablesTo pushes
     * the non-null ones onto another IkVideoPlayer, so the fullscreen copy gets the same look.
     */
    var mBottomProgressDrawable: Drawable? = null
    var mBottomShowProgressDrawable: Drawable? = null
    var mBottomShowProgressThumbDrawable: Drawable? = null
    var mVolumeProgressDrawable: Drawable? = null
    var mDialogProgressBarDrawable: Drawable? = null

    /**
     * -11 marks a colour as unset: showProgressDialog() skips -11, and copyDrawablesTo() copies
     * the pair when either is set.
     */
    var mDialogProgressHighLightColor = -11
    var mDialogProgressNormalColor = -11

    /**
     * Created in initPlayer and null until then, so every use goes through a safe call.
     */
    var orientationUtils: OrientationUtils? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    /**
     * Returns fullWindowPlayer while it is non-null, otherwise this view, so lifecycle events act
     * on the player that is on screen.
     */
    private fun getCurPlayer(): GSYVideoPlayer {
        if (fullWindowPlayer != null) {
            return fullWindowPlayer
        }
        return this
    }

    /**
     * Only resume and stop act. Resume calls onVideoResume and stop calls onVideoPause, while
     * pause, start and create do nothing.
     */
    override fun onResume() {
        val curPlayer: GSYVideoPlayer? = getCurPlayer()
        curPlayer?.onVideoResume()
    }

    override fun onPause() {

    }

    override fun onStop() {
        val curPlayer: GSYVideoPlayer? = getCurPlayer()
        curPlayer?.onVideoPause()
    }

    override fun onStart() {

    }

    override fun onCreate() {

    }

    /**
     * The player is released only when isInPlayingState() is true. The orientation listener is
     * released in every case.
     */
    override fun onDestroy() {
        if (isInPlayingState()) {
            val curPlayer: GSYVideoPlayer? = getCurPlayer()
            curPlayer?.release()
        }
        orientationUtils?.releaseListener()
    }

    /**
     * Closes the volume and brightness dialogs so they do not stay up after the view leaves its
     * window. The progress dialog is not touched here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissVolumeDialog()
        dismissBrightnessDialog()
    }

    override fun getLayoutId() = R.layout.ik_video_player

    /**
     * 单击切换控件显示状态
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        // While fullscreen, locked and with locking enabled, a tap only reveals the lock button
        // and changes nothing else.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }
        // For each of the five handled states, a visible bottom container means the controls are
        // showing, so the tap clears them, and otherwise it shows them. Taps in any other state,
        // such as normal or error, are ignored.
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mBottomContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    changeUiToPrepareingClear()
                } else {
                    changeUiToPreparingShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            mBottomContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    changeUiToPlayingClear()
                } else {
                    changeUiToPlayingShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            mBottomContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    changeUiToPauseClear()
                } else {
                    changeUiToPauseShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            mBottomContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    changeUiToCompleteClear()
                } else {
                    changeUiToCompleteShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            mBottomContainer?.let {
                if (it.visibility == View.VISIBLE) {
                    changeUiToPlayingBufferingClear()
                } else {
                    changeUiToPlayingBufferingShow()
                }
            }
        }
    }

    /**
     * After super copies the base state, this copies primary and secondary seek progress and both
     * time texts from one player to the other. Both arguments are cast to IkVideoPlayer, so
     * another player type throws ClassCastException.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val sf = from as IkVideoPlayer
        val st = to as IkVideoPlayer
        // Each copy runs only when the view exists on both players.
        st.mProgressBar?.let {
            sf.mProgressBar?.let { progress ->
                it.progress = progress.progress
                st.mProgressBar.secondaryProgress = sf.mProgressBar.secondaryProgress
            }
        }
        st.mTotalTimeTextView?.let {
            sf.mTotalTimeTextView?.let { progress ->
                it.text = progress.text
            }
        }
        st.mCurrentTimeTextView?.let {
            sf.mCurrentTimeTextView?.let { progress ->
                it.text = progress.text
            }
        }
    }

    /**
     * Does nothing when no dialog exists. Nulling the field makes the next showBrightnessDialog
     * build a new dialog.
     */
    override fun dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog!!.dismiss()
            mBrightnessDialog = null
        }
    }

    override fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            mProgressDialog = null
        }
    }

    override fun dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog?.dismiss()
            mVolumeDialog = null
        }
    }

    /**
     * 处理显示和隐藏的
     */

    override fun hideAllWidget() {
        // The start button goes through the hide extension, while both bars become INVISIBLE and
        // keep their layout space.
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun init(context: Context) {
        super.init(context)
        // Runs after the base init has found the bars, so stored drawables can be set on them
        // here.
        mBottomProgressDrawable?.let { mBottomProgressBar.progressDrawable = it }
        mBottomShowProgressDrawable?.let { mProgressBar.progressDrawable = mBottomProgressDrawable }
        mBottomShowProgressThumbDrawable?.let { mProgressBar.thumb = it }

    }

    /**
     * 代码播放
     */
    override fun startPlayLogic() {
        // Reports the start click with the URL and title, prepares the video, and then starts the
        // timer that hides the controls.
        mVideoAllCallBack?.onClickStartThumb(mOriginUrl, mTitle, this)
        prepareVideo()

        startDismissControlViewTimer()


    }

    /**
     * Copies only the overrides that are set. The shown-bar drawable and its thumb are copied as a
     * pair and only when both are non-null.
     */
    fun copyDrawablesTo(standardGSYVideoPlayer: IkVideoPlayer) {

        mBottomProgressDrawable?.let { standardGSYVideoPlayer.setBottomProgressBarDrawable(it) }
        mBottomShowProgressDrawable?.let { mBottomShowProgressThumbDrawable?.let { it1 ->
            standardGSYVideoPlayer.setBottomShowProgressBarDrawable(it,
                it1
            )
        } }
        mVolumeProgressDrawable?.let { standardGSYVideoPlayer.setDialogVolumeProgressBar(it) }
        mDialogProgressBarDrawable?.let { standardGSYVideoPlayer.setDialogProgressBar(it) }
        if (mDialogProgressHighLightColor != -11 || mDialogProgressNormalColor != -11) {
            standardGSYVideoPlayer.setDialogProgressColor(
                mDialogProgressHighLightColor,
                mDialogProgressNormalColor
            )
        }
    }

    /**
     * With no network, a toast is shown and nothing else happens. Otherwise a confirm dialog
     * appears: the positive button dismisses it and calls startPlayLogic, and the negative button
     * only dismisses it.
     */
    override fun showWifiDialog() {

        if (!NetworkUtils.isAvailable(mContext)) {
            showShortToast(resources.getString(R.string.no_net))
            return
        }
        var builder = AlertDialog.Builder(activityContext)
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
     * The layout and text id come from the GSY library resources, and the text id must exist
     * inside that layout for the percentage to appear.
     */
    fun getBrightnessLayoutId() = com.shuyu.gsyvideoplayer.R.layout.video_brightness

    fun getBrightnessTextId() = com.shuyu.gsyvideoplayer.R.id.app_video_brightness

    /**
     * The dialog is built only while the field is null. Its window is made non-focusable,
     * non-touch-modal and non-touchable, so swipes keep reaching the player underneath.
     */
    override fun showBrightnessDialog(percent: Float) {
        if (mBrightnessDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(getBrightnessLayoutId(), null)
            if (localView.findViewById<View>(getBrightnessTextId()) is TextView) {
                mBrightnessDialogTv = localView.findViewById<View>(getBrightnessTextId()) as TextView
            }
            mBrightnessDialog =
                Dialog(activityContext, R.style.video_style_dialog_progress)
            mBrightnessDialog!!.setContentView(localView)
            val window = mBrightnessDialog!!.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val localLayoutParams = window.attributes
                if (localLayoutParams != null) {
                    // Anchors the dialog to the top-end corner with zero offset.
                    localLayoutParams.gravity = Gravity.TOP or Gravity.END
                    localLayoutParams.width = localLayoutParams.width
                    localLayoutParams.height = localLayoutParams.height
                    localLayoutParams.x = 0
                    localLayoutParams.y = 0
                    window.attributes = localLayoutParams
                }
            }
        }
        // Shows the dialog only if it is not already showing. The percentage text is refreshed on
        // every call.
        if (mBrightnessDialog != null && !mBrightnessDialog!!.isShowing) {
            mBrightnessDialog!!.show()
        }
        // The percent argument is a fraction and toInt truncates. For example, 0.5f gives 50 and
        // "50%", and 0.456f gives about 45.6, which becomes "45%".
        mBrightnessDialogTv?.let { it.text = "${(percent * 100).toInt()}%" }
    }


    fun getProgressDialogLayoutId() =
        com.shuyu.gsyvideoplayer.R.layout.video_progress_dialog

    fun getProgressDialogProgressId() =
        com.shuyu.gsyvideoplayer.R.id.duration_progressbar

    fun getProgressDialogCurrentDurationTextId() =
        com.shuyu.gsyvideoplayer.R.id.tv_current

    fun getProgressDialogAllDurationTextId() =
        com.shuyu.gsyvideoplayer.R.id.tv_duration

    fun getProgressDialogImageId() =
        com.shuyu.gsyvideoplayer.R.id.duration_image_tip

    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
        // Views are kept only when their types match. When a custom drawable is set, it replaces
        // the bar's own drawable at creation time only.
        if (mProgressDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(getProgressDialogLayoutId(), null)
            if (localView.findViewById<View>(getProgressDialogProgressId()) is ProgressBar) {
                mDialogProgressBar =
                    localView.findViewById<View>(getProgressDialogProgressId()) as ProgressBar
                if (mDialogProgressBarDrawable != null) {
                    mDialogProgressBar!!.progressDrawable = mDialogProgressBarDrawable
                }
            }

            if (localView.findViewById<View>(getProgressDialogCurrentDurationTextId()) is TextView) {
                mDialogSeekTime =
                    localView.findViewById<View>(getProgressDialogCurrentDurationTextId()) as TextView
            }
            if (localView.findViewById<View>(getProgressDialogAllDurationTextId()) is TextView) {
                mDialogTotalTime = localView.findViewById<View>(
                    getProgressDialogAllDurationTextId()
                ) as TextView
            }
            if (localView.findViewById<View>(getProgressDialogImageId()) is ImageView) {
                mDialogIcon =
                    localView.findViewById<View>(getProgressDialogImageId()) as ImageView
            }
            mProgressDialog = Dialog(
                activityContext, R.style.video_style_dialog_progress
            )
            mProgressDialog?.setContentView(localView)
            val window = mProgressDialog?.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // The window takes this view's current width and height. The text colours are
                // applied only when the matching field is not the -11 unset marker.
                window.setLayout(width, height)
                if (mDialogProgressNormalColor != -11
                    && mDialogTotalTime != null
                ) {
                    mDialogTotalTime?.setTextColor(mDialogProgressNormalColor)
                }
                if (mDialogProgressHighLightColor != -11
                    && mDialogSeekTime != null
                ) {
                    mDialogSeekTime?.setTextColor(mDialogProgressHighLightColor)
                }
                val localLayoutParams = window.attributes
                if (localLayoutParams != null) {
                    localLayoutParams.gravity = Gravity.TOP
                    localLayoutParams.width = localLayoutParams.width
                    localLayoutParams.height = localLayoutParams.height
                    // Places the dialog at this view's top-left screen position, so it overlays
                    // the player even when the player is not at the screen origin.
                    val location = IntArray(2)
                    getLocationOnScreen(location)
                    localLayoutParams.x = location[0]
                    localLayoutParams.y = location[1]
                }
                window.attributes = localLayoutParams
            }
        }
        // Shows the dialog only when it is hidden. The texts, bar and icon below update on every
        // call.
        if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }

        mDialogSeekTime?.let { it.text = seekTime }
        mDialogTotalTime?.let { it.text = " / $totalTime" }
        // Progress is a percentage in integer division. For example, a seek position of 30000 with
        // a total of 120000 gives 3000000 / 120000 = 25. The step is skipped when the total is 0
        // or less.
        if (totalTimeDuration > 0) mDialogProgressBar?.let { it.progress = seekTimePosition * 100 / totalTimeDuration }

        // A positive deltaX shows the forward icon, and zero or a negative value shows the
        // backward icon.
        if (deltaX > 0) {
            mDialogIcon?.let { it.setBackgroundResource(com.zenderix.player.R.drawable.video_forward_icon) }
        } else {
            mDialogIcon?.let { it.setBackgroundResource(com.zenderix.player.R.drawable.video_backward_icon) }
        }
    }

    fun getVolumeLayoutId() = com.shuyu.gsyvideoplayer.R.layout.video_volume_dialog

    fun getVolumeProgressId() = com.shuyu.gsyvideoplayer.R.id.volume_progressbar

    /**
     * Follows the same build-once pattern as the other dialogs, anchored top-start. The window is
     * first wrapped to its content and then its attributes are set to this view's width and
     * height.
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        if (mVolumeDialog == null) {
            val localView =
                LayoutInflater.from(activityContext).inflate(getVolumeLayoutId(), null)
            if (localView.findViewById<View>(getVolumeProgressId()) is ProgressBar) {
                mDialogVolumeProgressBar =
                    localView.findViewById<View>(getVolumeProgressId()) as ProgressBar
                if (mVolumeProgressDrawable != null) {
                    mDialogVolumeProgressBar!!.progressDrawable = mVolumeProgressDrawable
                }
            }
            mVolumeDialog =
                Dialog(activityContext, R.style.video_style_dialog_progress)
            mVolumeDialog?.setContentView(localView)
            val window = mVolumeDialog?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            val localLayoutParams = window?.attributes
            localLayoutParams?.gravity = Gravity.TOP or Gravity.START

            localLayoutParams?.width = width
            localLayoutParams?.height = height

            localLayoutParams?.x = 0
            localLayoutParams?.y = 0
            window?.attributes = localLayoutParams
        }
        // The field is non-null here because the block above created it if it was missing.
        if (!mVolumeDialog!!.isShowing) {
            mVolumeDialog?.show()
        }
        // volumePercent becomes the bar progress as is, with no scaling.
        mDialogVolumeProgressBar?.let { it.progress = volumePercent }
    }

    /**
     * After the base creates the fullscreen copy, this hands it the lock listener and lock flag
     * and copies the appearance overrides. A null result from super throws at the !! below.
     */
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as IkVideoPlayer?
        player?.setLockClickListener(mLockClickListener)
        player?.setNeedLockFull(isNeedLockFull)
        copyDrawablesTo(player!!)
        return player
    }


    /**
     * Hides every control, including the lock button and loading layout. Both the pause and
     * playing clear states build on this method.
     */
    fun changeUiToClear() {
        Debuger.printfLog("changeUiToClear")
        setViewShowState(mTopContainer, View.INVISIBLE)
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(false)
    }

    /**
     * The completed state with its bars hidden still shows the start button and thumbnail, so the
     * user can replay.
     */
    fun changeUiToCompleteClear() {
        Debuger.printfLog("changeUiToCompleteClear")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        getStartButton().show()
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        // The lock button is VISIBLE only when the player is fullscreen and mNeedLockFull is set,
        // and GONE otherwise. The same rule repeats in the other state methods.
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    override fun changeUiToCompleteShow() {
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        getStartButton().show()
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * In the error state the start button stays up and the thumbnail is hidden.
     */
    override fun changeUiToError() {
        Debuger.printfLog("changeUiToError")
        setViewShowState(mTopContainer, View.INVISIBLE)
        getStartButton().show()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * In the normal state before playback, the top bar and thumbnail are shown and the bottom bar
     * is hidden.
     */
    override fun changeUiToNormal() {
        Debuger.printfLog("changeUiToNormal")
        setViewShowState(mTopContainer, View.VISIBLE)
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        updateStartImage()
        setLoadingVisible(false)
    }

    /**
     * Hides everything, as in the playing clear state, and then refreshes the pause cover.
     */
    fun changeUiToPauseClear() {
        Debuger.printfLog("changeUiToPauseClear")
        changeUiToClear()
        updatePauseCover()
    }

    /**
     * Shows both bars and the start button over the paused frame, with the thumbnail hidden, and
     * then refreshes the pause cover.
     */
    override fun changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow")
        setViewShowState(mTopContainer, View.VISIBLE)
        getStartButton().show()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
        updatePauseCover()
    }

    /**
     * While buffering, the controls are hidden but the loading layout stays visible.
     */
    fun changeUiToPlayingBufferingClear() {
        Debuger.printfLog("changeUiToPlayingBufferingClear")
        setViewShowState(mTopContainer, View.INVISIBLE)
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(true)
        updateStartImage()
    }

    /**
     * Shows both bars with the loading layout, while the start and lock buttons stay hidden even
     * in fullscreen.
     */
    override fun changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, View.VISIBLE)
        getStartButton().hide()

        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(true)


    }

    fun changeUiToPlayingClear() {
        Debuger.printfLog("changeUiToPlayingClear")
        changeUiToClear()
    }

    /**
     * With the controls shown during playback, the start button reflects the playing state through
     * updateStartImage.
     */
    override fun changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow")
        setViewShowState(mTopContainer, View.VISIBLE)
        getStartButton().show()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * The clear state while preparing hides the loading layout, and the show state below turns it
     * on.
     */
    fun changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, View.INVISIBLE)
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(false)
    }

    override fun changeUiToPreparingShow() {
        setViewShowState(mTopContainer, View.VISIBLE)
        getStartButton().hide()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setLoadingVisible(true)
    }

    /**
     * Call this once before playback. It sets up the widgets for the given type, wires the
     * fullscreen and mute buttons, creates orientationUtils with rotation off, and builds the
     * options onto this view. The lock listener set here disables rotation while the player is
     * locked and enables it again on unlock.
     */
    fun initPlayer(activity: Activity, type: String) {
        applyTypeLayout(activity, type)

        // Rotates through orientationUtils first and then opens the fullscreen window attached to
        // the given activity.
        fullscreenButton.setOnClickListener { //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            this.startWindowFullscreen(activity, true, true)
        }

        // The mute button is found here, so updateMuteIcon does nothing until initPlayer has run.
        muteButton = findViewById<ImageView>(R.id.ivMute).apply {
            setOnClickListener {
                // Passes the negation of isNeedMute() to setNeedMute(), then refreshes the icon. Restarting the
                // dismiss timer keeps the controls up after the tap.
                GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute())
                updateMuteIcon()
                startDismissControlViewTimer()
            }
        }

// 默认关闭屏幕转向感应（手动点击全屏才切换成横屏）
        orientationUtils = OrientationUtils(activity, this)
        // Rotation starts disabled; the onPrepared callback turns it on according to isRotateWithSystem.
        orientationUtils?.setEnable(false)

// player 参数配置
        GSYVideoOptionBuilder()
            .setIsTouchWiget(true) // 可触摸控件（亮度/音量/进度）
            .setRotateViewAuto(false) // 系统自动旋转关闭
            .setLockLand(false) // 是否锁定方向
            .setAutoFullWithSize(true) // 全屏后根据宽高比调整
            .setShowFullAnimation(true) // 是否展示全屏动画
            .setNeedLockFull(true) // 是否需要锁定全屏（在全屏时显示锁定按钮）
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                }

                // Once the player is prepared, this refreshes the mute icon and turns rotation on
                // according to isRotateWithSystem. With the Exo2 backend, it also makes seeks snap
                // to the next sync frame at or after the target.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    updateMuteIcon()
                    //开始播放了才能旋转和全屏
                    orientationUtils?.setEnable(isRotateWithSystem)

                    val mIjkVideoPlayerManager = gsyVideoManager.player
                    if (mIjkVideoPlayerManager is Exo2PlayerManager) mIjkVideoPlayerManager.setSeekParameter(
                        SeekParameters.NEXT_SYNC
                    )
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                // Returns the screen to portrait when fullscreen is left.
                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    // ✅ 关闭全屏时自动恢复竖屏
                    orientationUtils?.backToProtVideo()


                }

            })
            .setLockClickListener { view, lock ->
                orientationUtils?.setEnable(!lock)
            }

            .build(this)
    }

    /**
     * 根据类型自动配置播放器顶部控制组件显示和图标资源。
     *
     * @param type 播放器类型（如 TYPE_VIDEO、TYPE_LIVE）
     */
    fun applyTypeLayout(activity: Activity, type: String) {
        // Both branches set the back button, title and screen icons the same way. They differ only
        // in the progress bar and time texts, which live hides (the bar made invisible, keeping
        // its space) and video shows.
        when (type) {
            TYPE_LIVE -> { // 当类型为直播时
                // 控制返回按钮显示
                if (backVisible) backButton.show() else backButton.hide()
                titleTextView.show() // 显示标题文本

                mProgressBar.makeInvisible()       // 隐藏进度条
                mCurrentTimeTextView.hide() // 隐藏当前时间
                mTotalTimeTextView.hide()   // 隐藏总时间

                // 设置全屏按钮图标（非全屏状态）
                setEnlargeImageRes(R.drawable.normal_screen_icon)

                // 设置退出全屏按钮图标
                setShrinkImageRes(R.drawable.full_screen_icon)
            }

            TYPE_VIDEO -> { // 当类型为视频时
                // 控制返回按钮显示
                if (backVisible) backButton.show() else backButton.hide()
                titleTextView.show() // 显示标题文本

                mProgressBar.show()       // 显示进度条
                mCurrentTimeTextView.show() // 显示当前播放时间
                mTotalTimeTextView.show()   // 显示总时间

                // 设置全屏按钮图标（非全屏状态）
                setEnlargeImageRes(R.drawable.normal_screen_icon)

                // 设置退出全屏按钮图标
                setShrinkImageRes(R.drawable.full_screen_icon)
            }
        }
    }

    /**
     * 设置是否显示返回按钮
     */
    var backVisible: Boolean = true // 控制返回按钮是否显示（默认为可见）


    /**
     * Assigned in initPlayer.
     */
    private var muteButton: ImageView? = null // 静音按钮

    /**
     * Mute icon when GSYVideoManager.instance().isNeedMute() is true, otherwise the not-mute icon.
     */
    fun updateMuteIcon() {
        muteButton?.setImageResource(
            if (GSYVideoManager.instance().isNeedMute()) {
                R.drawable.ic_player_mute
            } else {
                R.drawable.ic_player_not_mute
            }
        )
    }

    /**
     * An ENPlayView animates over 500 ms, calling play() only in the playing state and pause()
     * otherwise. A plain ImageView gets the pause icon in the playing and error states and the
     * play icon otherwise.
     */
    fun updateStartImage() {
        if (mStartButton is ENPlayView) {
            val enPlayView: ENPlayView = mStartButton as ENPlayView
            enPlayView.setDuration(500)
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> enPlayView.play() // 播放中，显示暂停图标
                CURRENT_STATE_ERROR -> enPlayView.pause()
                // 其他状态，显示播放图标
                else -> enPlayView.pause()
            }
        } else if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.video_pause_icon)
                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.video_pause_icon)
                else -> imageView.setImageResource(
                    R.drawable.video_play_icon
                )
            }
        }

    }

    fun setLoadingVisible(isShowView: Boolean) {
        // Looks the layout up on every call, and R.id.llLoadingLayout must exist in the inflated
        // layout because the result is a non-null LinearLayout.
        val mLoadingLayout: LinearLayout = findViewById(R.id.llLoadingLayout)
        if (isShowView) {
            setViewShowState(mLoadingLayout, View.VISIBLE)
            if (mLoadingProgressBar is ENDownloadView) {
                val proBar = mLoadingProgressBar as ENDownloadView
                // start() is called only when getCurrentState() is 0.
                if (proBar.getCurrentState() == 0) {
                    (mLoadingProgressBar as ENDownloadView).start()
                }
            }
        } else {
            setViewShowState(mLoadingLayout, View.INVISIBLE)
            // Hiding resets the ENDownloadView animation.
            if (mLoadingProgressBar is ENDownloadView) {
                (mLoadingProgressBar as ENDownloadView).reset()
            }
        }
    }

    /**
     * 更新布局
     */
    fun setTopWidgetOffset(dimens: Int) {
        // Sets only the top padding of the top bar, and the left, right and bottom padding become
        // 0.
        val topLayout =
            findViewById<View>(R.id.layout_top)
        topLayout.setPadding(0, dimens, 0, 0)
    }

    fun setOnBackBtnClick(listener: OnBackPlayerClick) {
        // The back click clears the callback, releases every video and the orientation listener,
        // and only then calls the supplied listener.
        getBackButton().setOnClickListener {
            setVideoAllCallBack(null)
            GSYVideoManager.releaseAllVideos()
            orientationUtils?.releaseListener()
            listener.onBackClick()
        }
    }

    /**
     * 设置底部进度条Drawable
     */
    fun setBottomProgressBarDrawable(bottomProgressDrawable: Drawable?) {
        // Stores the drawable for copyDrawablesTo and applies it at once if the bar exists.
        this.mBottomProgressDrawable = bottomProgressDrawable
        mBottomProgressBar?.let { it.progressDrawable = bottomProgressDrawable }

    }

    /**
     * 设置底部进度条Drawable
     */
    fun setBottomShowProgressBarDrawable(drawable: Drawable?, thumb: Drawable?) {
        // Stores the pair for copyDrawablesTo and applies both to the seek bar at once if it
        // exists.
        mBottomShowProgressDrawable = drawable
        mBottomShowProgressThumbDrawable = thumb
        mProgressBar?.let {
            it.progressDrawable = drawable
            it.thumb = thumb
        }
    }

    /**
     * 设置音量进度条Drawable
     */
    fun setDialogVolumeProgressBar(volumeProgressDrawable: Drawable?) {
        // The drawable is only stored. It takes effect the next time the volume dialog is built,
        // because an existing dialog keeps its bar.
        this.mVolumeProgressDrawable = volumeProgressDrawable
    }

    /**
     * 设置拖动进度条Drawable
     */
    fun setDialogProgressBar(drawable: Drawable?) {
        // The drawable is only stored. It is applied when the progress dialog is next built.
        mDialogProgressBarDrawable = drawable
    }

    /**
     * 设置拖动滑动进度条文字颜色
     */
    fun setDialogProgressColor(highLightColor: Int, normalColor: Int) {
        // A value of -11 keeps a colour unset. The colours reach the text views only when the
        // progress dialog is next built.
        mDialogProgressHighLightColor = highLightColor
        mDialogProgressNormalColor = normalColor
    }


}
