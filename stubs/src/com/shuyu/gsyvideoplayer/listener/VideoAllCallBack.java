// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu:gsyVideoPlayer), which no registry
// serves: the playback events a player reports to the code that set it up.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    /** Playback was started from code or by a tap on the start button, before preparing. */
    void onClickStartThumb(String url, Object... objects);

    /** Preparing began. */
    void onStartPrepared(String url, Object... objects);

    /** Preparing finished and playback runs. */
    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
