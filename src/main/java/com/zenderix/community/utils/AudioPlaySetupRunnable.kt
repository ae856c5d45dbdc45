/*
 * Runs a once-per-second loop: each run logs, then re-posts itself on the handler in handlerRef
 * while condition holds and playerRef has a player.
 */
package com.zenderix.community.utils

import android.media.MediaPlayer
import android.os.Handler
import com.orhanobut.logger.Logger
import kotlin.jvm.internal.Ref

class AudioPlaySetupRunnable(
    private var condition: () -> Boolean,//线程自动结束条件
    private var playerRef: Ref.ObjectRef<MediaPlayer>,
    private var handlerRef: Ref.ObjectRef<Handler>
) :
    Runnable {
    override fun run() {
        Logger.d("audio play run")
        // A false condition or a null player ends the loop, because nothing re-posts it.
        if (condition()) {
            if (playerRef.element != null) {
                //每秒执行一次
                handlerRef.element!!.postDelayed(this, 1000)
            }
        }
    }

}
