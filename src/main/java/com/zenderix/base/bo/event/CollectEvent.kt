/*
 * A plain class rather than a data class, so two instances with the same id and collectState are
 * still not equal.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class CollectEvent(val id: Int,val collectState: Int):LiveEvent
