/*
 * A LiveEventBus event holding postId, and as a data class equal postIds make equal events.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class PostModifyEvent(val postId: Int):LiveEvent
