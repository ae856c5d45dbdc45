/*
 * A LiveEventBus event for subject, subjectId and focusResult, where categoryCode defaults to null
 * and stays mutable after construction.
 */
package com.zenderix.base.bo.event

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
data class FocusEvent(val subject: String, val subjectId: Int, val focusResult: Int, var categoryCode: String? = null):LiveEvent
