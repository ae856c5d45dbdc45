/*
 * A LiveEventBus event wrapping checkState, and as a data class equal states give equal events
 * with equal hash codes.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class UpdateEvent(
    val checkState:Int
):LiveEvent
