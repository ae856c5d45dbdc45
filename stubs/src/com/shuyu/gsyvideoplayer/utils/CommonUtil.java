// Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu:gsyVideoPlayer), which no registry serves:
// the screen height in pixels.
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
