/*
 * A LiveEventBus event holding only postId, and @Keep retains the class when code is shrunk.
 */
package com.zenderix.base.bo.event

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class DeletePostEvent(val postId: Int):LiveEvent
