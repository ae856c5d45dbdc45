// Stand-in for GSYVideoPlayer's Debuger (com.shuyu:gsyVideoPlayer), which no registry serves:
// debug logging.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        // Logs every call, whereas the library's Debuger logs only after debugging has been turned
        // on.
        Log.d("GSYVideo", log);
    }
}
