/*
 * A LiveEventBus event that reports a download by its url, together with state, filePath, speed,
 * fileLength and progress.
 */
package com.zenderix.base.bo.event

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class DownloadEvent(
    val url:String,
    val state:Int,
    val filePath:String,
    val speed:Long,
    val fileLength:Long,
    val progress:Long
):LiveEvent {

}
