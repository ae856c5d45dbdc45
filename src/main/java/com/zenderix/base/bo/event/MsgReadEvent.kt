/*
 * A plain class carrying total, so without data-class equality two events with the same total are
 * still not equal.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class MsgReadEvent(val total:Int):LiveEvent
