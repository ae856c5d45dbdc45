// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu:gsyVideoPlayer), which no
// registry serves: the ready-made player. Its layout and dialog layouts are looked up by name
// (video_layout_standard, video_brightness, video_volume_dialog); a missing layout leaves the
// player with the stand-in controls of GSYVideoView.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Neither showBrightnessDialog nor showVolumeDialog is overridden in this stub, so these dialog
 * fields stay null; the library's StandardGSYVideoPlayer builds and shows both dialogs during
 * touch gestures.
 */
public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected Dialog mBrightnessDialog;
    protected Dialog mVolumeDialog;
    protected TextView mBrightnessDialogTv;
    protected ProgressBar mDialogVolumeProgressBar;
    protected Drawable mVolumeProgressDrawable;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int resource(String name, String type) {
        return getResources().getIdentifier(name, type, getContext().getPackageName());
    }

    @Override
    public int getLayoutId() {
        return resource("video_layout_standard", "layout");
    }

    protected int getBrightnessLayoutId() {
        return resource("video_brightness", "layout");
    }

    protected int getBrightnessTextId() {
        return resource("app_video_brightness", "id");
    }

    protected int getVolumeLayoutId() {
        return resource("video_volume_dialog", "layout");
    }

    protected int getVolumeProgressId() {
        return resource("volume_progressbar", "id");
    }

    @Override
    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
            mBrightnessDialog = null;
        }
    }

    @Override
    public void dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
            mVolumeDialog = null;
        }
    }
}
