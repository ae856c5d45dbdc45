// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (com.shuyu:gsyVideoPlayer), which no registry
// serves: adds fullscreen and the fullscreen lock to GSYVideoView. startWindowFullscreen() makes a
// new player of the same class, copies this one's parameters into it (cloneParams) and lays it
// over the activity's content; backFromFull() removes it and copies the state back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    /** The id of the fullscreen player in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected LockClickListener mLockClickListener;
    protected int mEnlargeImageRes;
    protected int mShrinkImageRes;
    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOriginPlayer;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Only the flag flips in this stub; the library also swaps the lock icon between its
        // locked and unlocked images.
        mLockScreen.setOnClickListener(v -> {
            mLockCurScreen = !mLockCurScreen;
            if (mLockClickListener != null) mLockClickListener.onClick(v, mLockCurScreen);
        });
    }

    /**
     * The actionBar and statusBar arguments are ignored in this stub; the library hides the action
     * bar and status bar when it goes fullscreen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context != null ? context : getContext());
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity != null ? activity : getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("a player needs a (Context) constructor to go fullscreen", e);
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mOriginPlayer = this;
        mFullPlayer = full;
        cloneParams(this, full);
        if (activity != null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(full, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (full.getShrinkImageRes() != 0) full.mFullscreenButton.setImageResource(full.getShrinkImageRes());
        full.mBackButton.setOnClickListener(v -> backFromFull());
        full.mFullscreenButton.setOnClickListener(v -> backFromFull());
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() == this) manager.setListener(full);
        full.setStateAndUi(full.mCurrentState);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Leaves fullscreen (on the fullscreen player or on the one it was made from). */
    public void backFromFull() {
        // Nothing about the window is restored in this stub; the library shows again the action
        // bar and status bar that it hid on entering fullscreen.
        GSYBaseVideoPlayer origin = mOriginPlayer != null ? mOriginPlayer : this;
        GSYBaseVideoPlayer full = origin.mFullPlayer;
        if (full == null) return;
        origin.mFullPlayer = null;
        ViewGroup parent = (ViewGroup) full.getParent();
        if (parent != null) parent.removeView(full);
        cloneParams(full, origin);
        origin.mIfCurrentIsFullscreen = false;
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() == full) manager.setListener(origin);
        origin.setStateAndUi(origin.mCurrentState);
        if (origin.mVideoAllCallBack != null) {
            origin.mVideoAllCallBack.onQuitFullscreen(origin.mOriginUrl, origin.mTitle, origin);
        }
    }

    /** Copies what a fullscreen copy needs to go on where the other player is. */
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCurrentState = from.mCurrentState;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mTitleTextView.setText(from.mTitle);
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) mFullPlayer;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public boolean isNeedLockFull() {
        return mNeedLockFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        mLockClickListener = lockClickListener;
    }

    public int getEnlargeImageRes() {
        return mEnlargeImageRes;
    }

    public void setEnlargeImageRes(int enlargeImageRes) {
        mEnlargeImageRes = enlargeImageRes;
        if (!mIfCurrentIsFullscreen && getEnlargeImageRes() != 0) {
            mFullscreenButton.setImageResource(getEnlargeImageRes());
        }
    }

    public int getShrinkImageRes() {
        return mShrinkImageRes;
    }

    public void setShrinkImageRes(int shrinkImageRes) {
        mShrinkImageRes = shrinkImageRes;
        if (mIfCurrentIsFullscreen && getShrinkImageRes() != 0) {
            mFullscreenButton.setImageResource(getShrinkImageRes());
        }
    }
}
