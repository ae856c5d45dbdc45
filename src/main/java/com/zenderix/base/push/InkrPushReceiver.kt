/*
 * Receives JPush custom messages and passes each one, in registration order, to every Observer in
 * a process-wide shared list. ObservePushObserver removes an observer from that list when its
 * lifecycle owner is destroyed. Opened notifications are ignored.
 */
package com.zenderix.base.push

import android.content.Context
import androidx.lifecycle.Observer
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class InkrPushReceiver : JPushMessageReceiver() {
    companion object {
        internal val observers: MutableList<Observer<CustomMessage>> by lazy { mutableListOf() }
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        observers.forEach {
            it.onChanged(customMessage)
        }
    }

    override fun onNotifyMessageOpened(context: Context?, notificationMessage: NotificationMessage) {
    }

}
