/*
 * A LiveEventBus event wrapping a single status Int, and as a data class it compares by value.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SetPasswordEvent(val status:Int):LiveEvent
