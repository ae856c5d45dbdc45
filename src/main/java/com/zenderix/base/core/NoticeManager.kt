/*
 * A single shared instance holds the count, which callers set through unreadCount and refresh
 * pushes out.
 */
package com.zenderix.base.core

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.MsgReadEvent
import com.zenderix.base.db.dao.isLoggedIn

/**
 * Keeps the count of unread messages shown on the message menu and tells the screens of it
 * with a MsgReadEvent; logging out clears it.
 */
class NoticeManager private constructor() {
    var unreadCount: Int = 0

    fun refresh() {
        // A logged-out user always reports zero, whatever count was stored.
        if (!isLoggedIn()) unreadCount = 0
        LiveEventBus.get(MsgReadEvent::class.java).post(MsgReadEvent(unreadCount))
    }

    companion object {
        /**
         * Renames the Java getter so it does not clash with the explicit getInstance below.
         */
        @get:JvmName("instanceValue")
        val instance: NoticeManager by lazy { NoticeManager() }

        fun getInstance() = instance
    }
}
