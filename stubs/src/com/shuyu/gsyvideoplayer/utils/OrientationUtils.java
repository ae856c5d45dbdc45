// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer), which no registry
// serves. No sensor is read: resolveByClick() turns the activity to landscape (or back to
// portrait when it is landscape), backToProtVideo() turns it to portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer player;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void resolveByClick() {
        landscape = !landscape;
        if (activity != null) {
            activity.setRequestedOrientation(landscape
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public int backToProtVideo() {
        if (landscape && activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        landscape = false;
        // Always 0 here, whereas the library returns a delay in milliseconds after turning back
        // from landscape, for callers to wait before leaving fullscreen.
        return 0;
    }

    public void releaseListener() {
        activity = null;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
