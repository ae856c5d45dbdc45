/*
 * A list-item video view built on GSYVideoPlayer that follows a host lifecycle, switches its
 * control overlays by playback state, and shows floating brightness, seek and volume dialogs
 * during gestures. setUpPlayer configures it: it hides the stock buttons, wires the mute and
 * fullscreen clicks, creates OrientationUtils and applies option-builder settings whose callbacks
 * drive the mute flag held by the GSYVideoManager instance. Lifecycle callbacks act on curPlayer,
 * so a fullscreen copy made by startWindowFullscreen gets pause, resume and release in place of
 * the list view. That copy receives lock settings, drawables and dialog colors through
 * copyDrawablesTo. Each gesture dialog is built on first use and set back to null on dismiss, so
 * the next one is rebuilt from the current fields.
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
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.exoplayer2.SeekParameters
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.utils.life.ObserverLifecycle
import com.zenderix.player.impl.OnBackPlayerClick
import com.orhanobut.logger.Logger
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
 * Implements ObserverLifecycle so the host's lifecycle events reach the on* methods below; both
 * constructors only delegate to the base view.
 */
class IkListVideoPlayer : GSYVideoPlayer, ObserverLifecycle {
    //亮度dialog
    var mBrightnessDialog: Dialog? = null

    //音量dialog
    var mVolumeDialog: Dialog? = null

    //进度dialog
    var mProgressDialog: Dialog? = null

    //进度dialog中的进度条
    var mDialogProgressBar: ProgressBar? = null

    //音量dialog中的进度条
    var mDialogVolumeProgressBar: ProgressBar? = null

    //亮度文本
    var mBrightnessDialogTv: TextView? = null

    //进度dialog当前时间
    var mDialogSeekTime: TextView? = null

    //进度总时间
    var mDialogTotalTime: TextView? = null

    //进度图片
    var mDialogIcon: ImageView? = null


    //隐藏底部进度条使用的图片
    var mBottomProgressDrawable: Drawable? = null

    //显示底部进度条使用的图片
    var mBottomShowProgressDrawable: Drawable? = null

    //显示底部进度条拖动时使用的图片
    var mBottomShowProgressThumbDrawable: Drawable? = null

    //音量进度条
    var mVolumeProgressDrawable: Drawable? = null

    //进度dialog整个进度条图片
    var mDialogProgressBarDrawable: Drawable? = null

    //进度dialog高亮色
    var mDialogProgressHighLightColor = -11

    //进度dialog普通色
    var mDialogProgressNormalColor = -11

    /**
     * Looked up on first access and then cached; startWindowFullscreen reads this same property on
     * the fullscreen copy, so each player instance keeps its own mute icon.
     */
    private val muteView: ImageView by lazy { findViewById<ImageView>(R.id.ivMute) }

    /**
     * Created in setUpPlayer with rotation disabled and null until then, so every ?. call on it
     * does nothing before setUpPlayer; the lock listener toggles it, and onDestroy and the back
     * button release its listener.
     */
    var orientationUtils: OrientationUtils? = null


    /**
     * These layout and id getters point at the GSYVideoPlayer library's resources; the show*Dialog
     * methods inflate the layouts and find children by these ids, skipping any child whose type
     * does not match.
     */
    val brightnessLayoutId: Int
        get() = com.shuyu.gsyvideoplayer.R.layout.video_brightness


    val brightnessTextId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.app_video_brightness

    val progressDialogAllDurationTextId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.tv_duration


    val progressDialogCurrentDurationTextId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.tv_current


    val progressDialogImageId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.duration_image_tip


    val progressDialogLayoutId: Int
        get() = com.shuyu.gsyvideoplayer.R.layout.video_progress_dialog


    val progressDialogProgressId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.duration_progressbar


    val volumeLayoutId: Int
        get() = com.shuyu.gsyvideoplayer.R.layout.video_volume_dialog


    val volumeProgressId: Int
        get() = com.shuyu.gsyvideoplayer.R.id.volume_progressbar

    /**
     * Returns fullWindowPlayer while a fullscreen copy exists and this view otherwise, so
     * lifecycle calls reach whichever player is on screen.
     */
    private val curPlayer: GSYVideoPlayer?
        get() = if (fullWindowPlayer != null) {
            fullWindowPlayer
        } else {
            this
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    /**
     * onCreate, onStart and onPause only log; playback is changed only in onStop, onResume and
     * onDestroy.
     */
    override fun onCreate() {
        Logger.d("IkVideoPlayer==onCreate")
    }

    override fun onStart() {
        Logger.d("IkVideoPlayer==onStart")
    }

    override fun onStop() {
        Logger.d("IkVideoPlayer==onPause")
        // Goes through curPlayer, so while fullscreen it is the copy that pauses.
        curPlayer?.onVideoPause()
    }

    override fun onPause() {
        Logger.d("IkVideoPlayer==onStop")
    }

    override fun onResume() {
        Logger.d("IkVideoPlayer==onResume")
        // Resumes through curPlayer, the same player onStop paused unless fullscreen was entered
        // or left in between.
        curPlayer?.onVideoResume()
    }

    override fun onDestroy() {
        Logger.d("IkVideoPlayer==onDestroy")
        // Release runs only while isInPlayingState is true; the orientation listener is released
        // in either case.
        if (isInPlayingState) {
            curPlayer?.release()
        }
        if (orientationUtils != null) {
            orientationUtils!!.releaseListener()
        }
    }

    /**
     * This layout supplies the ivMute and llLoadingLayout views that muteView and
     * setLoadingVisible find by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.ik_video_player_list
    }

    protected override fun init(context: Context) {
        // The stored drawables are applied after super.init, and each step is skipped while its
        // field is null, leaving the layout's own drawable in place.
        super.init(context)
        if (mBottomProgressDrawable != null) {
            mBottomProgressBar.progressDrawable = mBottomProgressDrawable
        }
        if (mBottomShowProgressDrawable != null) {
            mProgressBar.progressDrawable = mBottomProgressDrawable
        }
        if (mBottomShowProgressThumbDrawable != null) {
            mProgressBar.thumb = mBottomShowProgressThumbDrawable
        }
    }

    /**
     * ENPlayView gets a 500 duration and play() only while playing, pause() in every other state;
     * a plain ImageView shows live_pause_icon while playing or in error and video_play_icon
     * otherwise.
     */
    fun updateStartImage() {
        if (mStartButton is ENPlayView) {
            val enPlayView = mStartButton as ENPlayView
            enPlayView.setDuration(500)
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play()
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause()
            } else {
                enPlayView.pause()
            }
        } else if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.live_pause_icon)
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.live_pause_icon)
            } else {
                imageView.setImageResource(R.drawable.video_play_icon)
            }
        }
    }

    /**
     * Idle layout: top bar, start button and thumbnail visible, bottom bar and bottom progress
     * hidden, loading hidden; changeUiToPreparingShow reuses it unchanged.
     */
    override fun changeUiToNormal() {
        Debuger.printfLog("changeUiToNormal")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        // The lock button is VISIBLE only in fullscreen with mNeedLockFull set, and GONE otherwise
        // so it takes no space; the other layouts repeat this rule.
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        updateStartImage()
        setLoadingVisible(false)
    }

    /**
     * llLoadingLayout is looked up on every call instead of being cached. Hiding calls reset() on
     * an ENDownloadView; a loading bar of any other type is left alone in both branches.
     */
    fun setLoadingVisible(isShowView: Boolean) {
        val llLoadingLayout = findViewById<LinearLayout>(R.id.llLoadingLayout)
        if (isShowView) {
            setViewShowState(llLoadingLayout, VISIBLE)
            val loadingProgressBar = mLoadingProgressBar
            if (loadingProgressBar is ENDownloadView) {
                // start() is called only while getCurrentState() is 0, so repeated calls while already
                // shown leave the view as it is.
                if (loadingProgressBar.getCurrentState() == 0) {
                    loadingProgressBar.start()
                }
            }
        } else {
            setViewShowState(llLoadingLayout, INVISIBLE)
            val loadingProgressBar = mLoadingProgressBar
            if (loadingProgressBar is ENDownloadView) {
                loadingProgressBar.reset()
            }
        }
    }

    /**
     * Preparing with controls shown uses exactly the idle layout.
     */
    override fun changeUiToPreparingShow() {
        changeUiToNormal()
    }

    /**
     * Both bars are shown while the start button and thumbnail are hidden, so the video frame
     * stays visible under the controls.
     */
    override fun changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * Same as the playing layout except the start button is visible; updatePauseCover runs last,
     * after the icon is updated.
     */
    override fun changeUiToPauseShow() {
        Debuger.printfLog("changeUiToPauseShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        setLoadingVisible(false)
        updateStartImage()
        updatePauseCover()
    }

    /**
     * The start button keeps whatever visibility it had, the lock button is GONE even in locked
     * fullscreen, and the loading layout is shown.
     */
    override fun changeUiToPlayingBufferingShow() {
        Debuger.printfLog("changeUiToPlayingBufferingShow")
        Logger.d("playerUi==changeUiToPlayingBufferingShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        setLoadingVisible(true)
    }

    /**
     * Completion brings back the start button and thumbnail together with both bars.
     */
    override fun changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow")
        Logger.d("playerUi==changeUiToCompleteShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * Error hides both bars and the thumbnail, leaving the start button and, in locked fullscreen,
     * the lock button.
     */
    override fun changeUiToError() {
        Debuger.printfLog("changeUiToError")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * Hides the controls during preparing; unlike the other clear layouts it leaves the start
     * button as it is and does not call updateStartImage.
     */
    fun changeUiToPrepareingClear() {
        Debuger.printfLog("changeUiToPrepareingClear")
        Logger.d("playerUi==changeUiToPrepareingClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        setLoadingVisible(false)
    }

    /**
     * Playing with controls hidden is the plain clear layout.
     */
    fun changeUiToPlayingClear() {
        Debuger.printfLog("changeUiToPlayingClear")
        changeUiToClear()
    }

    /**
     * Pause with controls hidden: the clear layout, then the pause cover is redrawn.
     */
    fun changeUiToPauseClear() {
        Debuger.printfLog("changeUiToPauseClear")
        changeUiToClear()
        updatePauseCover()
    }

    /**
     * Hides every control including the start button, but leaves mBottomProgressBar as it was, and
     * shows the loading layout.
     */
    fun changeUiToPlayingBufferingClear() {
        Debuger.printfLog("changeUiToPlayingBufferingClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        setLoadingVisible(true)
        updateStartImage()
    }

    /**
     * Hides every control, sets the lock button GONE and hides loading; both playing and pause
     * clear layouts call this.
     */
    fun changeUiToClear() {
        Debuger.printfLog("changeUiToClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, GONE)
        setLoadingVisible(false)
    }

    /**
     * Hides both bars but keeps the start button and thumbnail visible.
     */
    fun changeUiToCompleteClear() {
        Debuger.printfLog("changeUiToCompleteClear")
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) VISIBLE else GONE
        )
        setLoadingVisible(false)
        updateStartImage()
    }

    /**
     * Hides only the two bars; start button, thumbnail and lock button keep their current state.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
    }

    /**
     * Called with a source and target player such as the list view and its fullscreen copy; the
     * casts require both to be IkListVideoPlayer. After the base copy it carries over progress,
     * buffered progress and both time labels wherever both sides have the view.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val sourcePlayer = from as IkListVideoPlayer
        val targetPlayer = to as IkListVideoPlayer
        if (targetPlayer.mProgressBar != null && sourcePlayer.mProgressBar != null) {
            targetPlayer.mProgressBar.progress = sourcePlayer.mProgressBar.progress
            targetPlayer.mProgressBar.secondaryProgress = sourcePlayer.mProgressBar.secondaryProgress
        }
        if (targetPlayer.mTotalTimeTextView != null && sourcePlayer.mTotalTimeTextView != null) {
            targetPlayer.mTotalTimeTextView.text = sourcePlayer.mTotalTimeTextView.text
        }
        if (targetPlayer.mCurrentTimeTextView != null && sourcePlayer.mCurrentTimeTextView != null) {
            targetPlayer.mCurrentTimeTextView.text = sourcePlayer.mCurrentTimeTextView.text
        }
    }

    /**
     * In locked fullscreen a tap only reveals the lock button. Otherwise, in five states, a
     * visible mBottomContainer leads to that state's Clear layout and a hidden one to its Show
     * layout: playing with the bar shown goes to changeUiToPlayingClear, and the next tap to
     * changeUiToPlayingShow. In any other state, error included, a tap changes nothing.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == VISIBLE) {
                    changeUiToPrepareingClear()
                } else {
                    changeUiToPreparingShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == VISIBLE) {
                    changeUiToPlayingClear()
                } else {
                    changeUiToPlayingShow()
                }
            }
            // Fires on every tap while playing, whether the controls were just shown or hidden,
            // and even when mBottomContainer is null.
            onSlidePlayClickListener?.onSlidePlayClick()
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == VISIBLE) {
                    changeUiToPauseClear()
                } else {
                    changeUiToPauseShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == VISIBLE) {
                    changeUiToCompleteClear()
                } else {
                    changeUiToCompleteShow()
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mBottomContainer != null) {
                if (mBottomContainer.visibility == VISIBLE) {
                    changeUiToPlayingBufferingClear()
                } else {
                    changeUiToPlayingBufferingShow()
                }
            }
        }
    }

    /**
     * 显示custom的亮度dialog
     */
    override fun showBrightnessDialog(percent: Float) {
        // Built only when the field is null, then reused across gesture moves until
        // dismissBrightnessDialog clears it.
        if (mBrightnessDialog == null) {
            val localView: View =
                LayoutInflater.from(activityContext).inflate(brightnessLayoutId, null)
            val localTextView = localView.findViewById<View>(brightnessTextId)
            if (localTextView is TextView) {
                mBrightnessDialogTv = localTextView
            }
            mBrightnessDialog = Dialog(activityContext, R.style.video_style_dialog_progress)
            mBrightnessDialog?.setContentView(localView)
            val localWindow: Window? = mBrightnessDialog?.window
            if (localWindow != null) {
                // These three flags keep the dialog from taking focus or touches, so further
                // finger movement keeps reaching the player underneath.
                localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                localWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                localWindow.decorView.systemUiVisibility = 2
                localWindow.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val localLayoutParams = localWindow.attributes
                if (localLayoutParams != null) {
                    // Anchored to the top end corner of the screen at offset 0,0.
                    localLayoutParams.gravity = Gravity.END or Gravity.TOP
                    localLayoutParams.width = localLayoutParams.width
                    localLayoutParams.height = localLayoutParams.height
                    localLayoutParams.x = 0
                    localLayoutParams.y = 0
                    localWindow.attributes = localLayoutParams
                }
            }
        }
        val dialog = mBrightnessDialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
        // Scaled by 100 and truncated toward zero: 0.456 gives "45%".
        mBrightnessDialogTv?.text = "${(percent * 100).toInt()}%"
    }

    /**
     * 显示custom的进度dialog
     */
    override fun showProgressDialog(
        deltaX: Float,
        seekTime: String?,
        seekTimePosition: Int,
        totalTime: String?,
        totalTimeDuration: Int
    ) {
        // Built on the first call after a dismiss; mDialogProgressBarDrawable and both colors are
        // read only here, so changes to them show after the next dismissProgressDialog.
        if (mProgressDialog == null) {
            val localView: View =
                LayoutInflater.from(activityContext).inflate(progressDialogLayoutId, null)
            val bar = localView.findViewById<View>(progressDialogProgressId)
            if (bar is ProgressBar) {
                mDialogProgressBar = bar
                if (mDialogProgressBarDrawable != null) {
                    bar.progressDrawable = mDialogProgressBarDrawable
                }
            }
            val mSeekTimeText = localView.findViewById<View>(progressDialogCurrentDurationTextId)
            if (mSeekTimeText is TextView) {
                mDialogSeekTime = mSeekTimeText
            }
            val totalText = localView.findViewById<View>(progressDialogAllDurationTextId)
            if (totalText is TextView) {
                mDialogTotalTime = totalText
            }
            val local = localView.findViewById<View>(progressDialogImageId)
            if (local is ImageView) {
                mDialogIcon = local
            }
            mProgressDialog = Dialog(activityContext, R.style.video_style_dialog_progress)
            mProgressDialog?.setContentView(localView)
            val window: Window? = mProgressDialog?.window
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // The window is sized to this player view's current width and height.
                window.setLayout(width, height)
                // -11 marks an unset color; the total-time text takes the normal color and the
                // seek-time text the highlight color, each only when set.
                if (mDialogProgressNormalColor != -11) {
                    mDialogTotalTime?.setTextColor(mDialogProgressNormalColor)
                }
                if (mDialogProgressHighLightColor != -11) {
                    mDialogSeekTime?.setTextColor(mDialogProgressHighLightColor)
                }
                val localLayoutParams = window.attributes
                if (localLayoutParams != null) {
                    localLayoutParams.gravity = Gravity.TOP
                    localLayoutParams.width = localLayoutParams.width
                    localLayoutParams.height = localLayoutParams.height
                    val location = IntArray(2)
                    // This view's on-screen position is written into the window's x and y before
                    // the attributes are assigned.
                    getLocationOnScreen(location)
                    localLayoutParams.x = location[0]
                    localLayoutParams.y = location[1]
                }
                window.attributes = localLayoutParams
            }
        }
        val dialog = mProgressDialog
        if (dialog != null && !dialog.isShowing) {
            dialog.show()
        }
        // The texts and progress are refreshed on every call, not only when the dialog is built.
        mDialogSeekTime?.text = seekTime
        mDialogTotalTime?.text = " / $totalTime"
        // Integer percent of the total: 30000 of 120000 gives 25; the guard skips the update when
        // the total is 0, avoiding a division by zero.
        if (totalTimeDuration > 0) mDialogProgressBar?.progress =
            seekTimePosition * 100 / totalTimeDuration
        // A positive deltaX shows the forward icon; zero or negative shows the backward icon.
        if (deltaX > 0) {
            mDialogIcon?.setBackgroundResource(R.drawable.video_forward_icon)
        } else {
            mDialogIcon?.setBackgroundResource(R.drawable.video_backward_icon)
        }
    }

    /**
     * 显示custom的音量dialog
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        // Built only when the field is null; mVolumeProgressDrawable is read only at this point.
        if (mVolumeDialog == null) {
            val localView: View =
                LayoutInflater.from(activityContext).inflate(volumeLayoutId, null)
            val localTextView = localView.findViewById<View>(volumeProgressId)
            if (localTextView is ProgressBar) {
                mDialogVolumeProgressBar = localTextView
                if (mVolumeProgressDrawable != null) {
                    localTextView.progressDrawable = mVolumeProgressDrawable
                }
            }
            mVolumeDialog = Dialog(activityContext, R.style.video_style_dialog_progress)
            mVolumeDialog!!.setContentView(localView)
            val window = mVolumeDialog?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val localLayoutParams = window?.attributes
            localLayoutParams?.gravity = Gravity.START or Gravity.TOP
            // setLayout above asks for wrap content, but these later writes set width and height
            // to the player's size, and the attributes assignment below applies them last.
            localLayoutParams?.width = width
            localLayoutParams?.height = height
            localLayoutParams?.x = 0
            localLayoutParams?.y = 0
            window?.attributes = localLayoutParams
        }
        // mVolumeDialog is non-null here because the block above creates it whenever it was null.
        if (!mVolumeDialog!!.isShowing) {
            mVolumeDialog?.show()
        }
        // volumePercent goes to the bar unscaled.
        mDialogVolumeProgressBar?.progress = volumePercent
    }

    /**
     * Dismissing and nulling means the next showBrightnessDialog inflates a fresh dialog; the null
     * check makes repeated calls do nothing.
     */
    override fun dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog!!.dismiss()
            mBrightnessDialog = null
        }
    }

    /**
     * 进度dialog消失
     */
    override fun dismissProgressDialog() {
        // Nulling forces the next showProgressDialog to rebuild, picking up any drawable or color
        // set since.
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            mProgressDialog = null
        }
    }

    /**
     * 音量dialog消失
     */
    override fun dismissVolumeDialog() {
        // Same dismiss-and-null pattern, so the next volume gesture rebuilds the dialog with the
        // current drawable.
        if (mVolumeDialog != null) {
            mVolumeDialog!!.dismiss()
            mVolumeDialog = null
        }
    }

    /**
     * When the view leaves its window the volume and brightness dialogs are dismissed and cleared.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissVolumeDialog()
        dismissBrightnessDialog()
    }

    /**
     * 非WIFI网络下弹出提示
     */
    override fun showWifiDialog() {
        // With no network only a toast appears and no dialog; otherwise the confirm button starts
        // playback through startPlayLogic and cancel only closes the dialog.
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

    override fun startPlayLogic() {
        // mVideoAllCallBack.onClickStartThumb is called before prepareVideo, and the dismiss timer starts only
        // after preparing begins.
        mVideoAllCallBack?.onClickStartThumb(mOriginUrl, mTitle, this)
        prepareVideo()
        startDismissControlViewTimer()
    }


    /**
     * A single listener, null until set; a later setOnSlidePlayClickListener replaces the earlier
     * one.
     */
    private var onSlidePlayClickListener: OnSlidePlayClickListener? = null


    interface OnSlidePlayClickListener {
        fun onSlidePlayClick()

    }

    fun setOnSlidePlayClickListener(slidePlayListener: OnSlidePlayClickListener) {
        this.onSlidePlayClickListener = slidePlayListener
    }

    /**
     * Kept in the field so init and copyDrawablesTo can reuse it, and applied at once when the bar
     * exists; a null drawable is passed through to the bar as well.
     */
    fun setBottomProgressBarDrawable(drawable: Drawable?) {
        mBottomProgressDrawable = drawable
        if (mBottomProgressBar != null) {
            mBottomProgressBar.progressDrawable = drawable
        }
    }

    /**
     * Both are stored together and applied directly to mProgressBar, including a null thumb.
     */
    fun setBottomShowProgressBarDrawable(drawable: Drawable?, thumb: Drawable?) {
        mBottomShowProgressDrawable = drawable
        mBottomShowProgressThumbDrawable = thumb
        if (mProgressBar != null) {
            mProgressBar.progressDrawable = drawable
            mProgressBar.thumb = thumb
        }
    }

    /**
     * Only stored; it takes effect the next time the progress dialog is built.
     */
    fun setDialogProgressBar(drawable: Drawable?) {
        mDialogProgressBarDrawable = drawable
    }

    /**
     * Only stored; it takes effect the next time the volume dialog is built.
     */
    fun setDialogVolumeProgressBar(drawable: Drawable?) {
        mVolumeProgressDrawable = drawable
    }

    /**
     * 进度dialog的颜色
     *
     * @param highLightColor
     * @param normalColor
     */
    fun setDialogProgressColor(highLightColor: Int, normalColor: Int) {
        // Both values are read only when showProgressDialog builds its dialog, so an open dialog
        // keeps its old colors.
        mDialogProgressHighLightColor = highLightColor
        mDialogProgressNormalColor = normalColor
    }

    fun setBottomContainerPadding(paddingBottom: Int) {
        // Replaces all four paddings, setting left, top and right to 0.
        mBottomContainer.setPadding(0, 0, 0, paddingBottom)
    }

    /**全屏时配置全屏播放器*/
    override fun startWindowFullscreen(
        context: Context?,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The base class creates the fullscreen copy; the steps below copy this player's settings
        // onto it.
        val fullPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        if (fullPlayer != null) {
            val player = fullPlayer as IkListVideoPlayer
            //设置lockclick
            player.setLockClickListener(mLockClickListener)
            //设置是否需要锁屏
            player.setNeedLockFull(isNeedLockFull)
            //配置dialog
            copyDrawablesTo(player)
            // The copy's mute button negates the mute flag held by GSYVideoManager.instance(), the
            // same flag the list view reads, and redraws the copy's own icon.
            player.muteView.setOnClickListener {
                GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute())
                setMuteView(player.muteView)
            }
            // Sets the copy's icon to the current flag before any click.
            setMuteView(player.muteView)

        }
        return fullPlayer!!
    }

    /**
     * With no argument this player's own muteView is updated. The icon follows isNeedMute(): ic_player_mute
     * when it is true.
     */
    private fun setMuteView(ivMute: ImageView? = null) {
        (ivMute ?: muteView).setImageResource(
            if (GSYVideoManager.instance().isNeedMute())
                R.drawable.ic_player_mute
            else
                R.drawable.ic_player_not_mute
        )
    }

    /**
     * Copies only what is set: a single drawable when non-null, the progress drawable and thumb
     * only when both are non-null; the target's setters apply bars at once and dialog settings on
     * the next build.
     */
    fun copyDrawablesTo(standardGSYVideoPlayer: IkListVideoPlayer) {
        if (mBottomProgressDrawable != null) {
            standardGSYVideoPlayer.setBottomProgressBarDrawable(mBottomProgressDrawable)
        }
        if (mBottomShowProgressDrawable != null && mBottomShowProgressThumbDrawable != null) {
            standardGSYVideoPlayer.setBottomShowProgressBarDrawable(
                mBottomShowProgressDrawable,
                mBottomShowProgressThumbDrawable
            )
        }
        if (mVolumeProgressDrawable != null) {
            standardGSYVideoPlayer.setDialogVolumeProgressBar(mVolumeProgressDrawable)
        }
        if (mDialogProgressBarDrawable != null) {
            standardGSYVideoPlayer.setDialogProgressBar(mDialogProgressBarDrawable)
        }
        // -11 means the color was never set; set colors may be negative ARGB values
        if (mDialogProgressHighLightColor != -11 && mDialogProgressNormalColor != -11) {
            standardGSYVideoPlayer.setDialogProgressColor(
                mDialogProgressHighLightColor,
                mDialogProgressNormalColor
            )
        }
    }

    companion object {

        /**
         * 是否处于全屏状态
         */
        fun isCurrentFullscreen(standardGSYVideoPlayer: IkListVideoPlayer): Boolean {
            // Reads the fullscreen flag; onPrepared uses it to decide whether to apply the list
            // mute setting.
            return standardGSYVideoPlayer.mIfCurrentIsFullscreen
        }

    }


    /**
     * position and tag go to setPlayPosition and setPlayTag; b is the mute value applied on each
     * prepare that happens outside fullscreen.
     */
    fun setUpPlayer(
        activity: Activity,
        position: Int,
        tag: String,
        b: Boolean = true
    ) {
        // The stock back, title, start and fullscreen buttons are hidden, while the progress bar
        // and both time labels are shown.
        listOf(
            backButton,
            titleTextView,
            startButton,
            fullscreenButton
        ).forEach { it.hide() }
        listOf(
            mProgressBar,
            mCurrentTimeTextView,
            mTotalTimeTextView
        ).forEach { it.show() }

        // Clicking passes the negation of isNeedMute() to setNeedMute(), then redraws the icon and restarts the
        // dismiss timer so the controls stay up.
        muteView.setOnClickListener {
            GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute())
            setMuteView()
            this@IkListVideoPlayer.startDismissControlViewTimer()
        }
        // The fullscreen button is hidden above but still gets a handler: resolveByClick on
        // orientationUtils, then startWindowFullscreen with action bar and status bar set to true.
        fullscreenButton.setOnClickListener {
            this@IkListVideoPlayer.orientationUtils?.resolveByClick()
            startWindowFullscreen(activity, true, true)
        }

        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(activity, this@IkListVideoPlayer)
        //初始化不打开外部的旋转
        orientationUtils!!.isEnable = false
        // build(this) applies these options to this view; the lock listener enables rotation only
        // while the screen is unlocked.
        GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setCacheWithPlay(true)
            .setPlayTag(tag)
            .setPlayPosition(position)
            .setNeedLockFull(true)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Only delegates to the base callback.
                override fun onStartPrepared(url: String?, vararg objects: Any) {
                    super.onStartPrepared(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    //不全屏播放时按照设置的静音
                    if (!isCurrentFullscreen(this@IkListVideoPlayer)) {
                        // The value b, true by default, is given to setNeedMute() only when not fullscreen.
                        GSYVideoManager.instance().setNeedMute(b)
                        setMuteView()
                    }
                    // For the Exo2 player manager, seeks use SeekParameters.NEXT_SYNC, landing on
                    // the next sync point instead of the exact position.
                    val player = gsyVideoManager.player
                    if (player is Exo2PlayerManager) {
                        player.setSeekParameter(SeekParameters.NEXT_SYNC)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any)
                {
                    super.onEnterFullscreen(url, *objects)
                    // onEnterFullscreen passes false to setNeedMute() and onQuitFullscreen passes true, so b holds only until one of them
                    // runs.
                    GSYVideoManager.instance().setNeedMute(false)
                }

                // Leaving fullscreen sets mute to true and calls backToProtVideo on
                // orientationUtils.
                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    GSYVideoManager.instance().setNeedMute(true)
                    this@IkListVideoPlayer.orientationUtils?.backToProtVideo()
                }
            }).setLockClickListener { _, lock ->
                this@IkListVideoPlayer.orientationUtils?.setEnable(!lock)
            }.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            }.build(this@IkListVideoPlayer)

    }

    //返回按钮：释放播放后回调
    fun setOnBackBtnClick(callback: OnBackPlayerClick){
        // After releasing all videos the orientation listener is released too, the same call
        // onDestroy makes.
        backButton.setOnClickListener {
            // The callback is cleared before releaseAllVideos() runs, so nothing triggered during it reaches it.
            // The external callback runs last, after the listener is released.
            this@IkListVideoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos()
            this@IkListVideoPlayer.orientationUtils?.releaseListener()
            callback.onBackClick()
        }
    }
}
