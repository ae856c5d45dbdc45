/*
 * Sends the text after every change, untrimmed, into the producer scope, which must be set before
 * the watcher is attached; a null sequence is sent as an empty string.
 */
package com.zenderix.base.utils

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

/**
 * 文本变化监听，发送当前文本
 */
class TextChangeWatcher : TextWatcher {
    lateinit var scope: ProducerScope<String>
    override fun afterTextChanged(s: Editable?) {
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        scope.trySendSafely(s?.toString() ?: "")
    }
}
