/*
 * A LiveEventBus event with subject, subjectId and shieldState, shaped like FocusEvent but with no
 * categoryCode.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class ShieldSubjectEvent(val subject: String, val subjectId: Int, val shieldState: Int):LiveEvent
