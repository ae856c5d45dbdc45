/*
 * Shares the currently playing audio URL as LiveData that starts as an empty string, plus a holder
 * for a duration.
 */
package com.zenderix.community.utils

import androidx.lifecycle.MutableLiveData
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

object AudioPlay {
    //当前播放的url
    val currentUrl = MutableLiveData("")

    class AudioPlayParams {
        // Reading duration before any assignment throws IllegalStateException.
        private val durationDelegate: ReadWriteProperty<Any?, Int> = Delegates.notNull()
        var duration by durationDelegate
    }
}
