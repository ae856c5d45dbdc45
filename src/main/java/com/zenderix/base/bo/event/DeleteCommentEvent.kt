/*
 * A LiveEventBus event that names a comment by postId and commentId, and @Keep retains it when
 * code is shrunk.
 */
package com.zenderix.base.bo.event

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class DeleteCommentEvent(val postId:Int, val commentId:Int):LiveEvent
