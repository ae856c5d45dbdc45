/*
 * A LiveEventBus event carrying a single position Int, and as a data class it compares by value.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class JumpHomeTableEvent(val position:Int):LiveEvent
