/*
 * Runs a 60-second countdown per tag, shared through one in-memory map. countDownFlow starts a
 * GlobalScope ticker that writes the remaining seconds into counts once per second, and the flow
 * then emits from the current value down to 0. isCounting reads the same map.
 */
package com.zenderix.user.core

import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

object CountDownUtil {

    /**
     * The ticker ends by writing 0 and never removes the key, so a count of 0 means idle.
     */
    val counts by lazy { mutableMapOf<String, Int>() }
    private const val MAX_COUNT = 60

    // 是否还在倒计时
    fun isCounting(tag: String): Boolean {
        return (counts[tag] ?: 0) > 0
    }

    /**
     *  开始倒计时
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun countDownFlow(tag: String): Flow<Int> = callbackFlow {
        // A second collector while counting skips this block and joins at the remaining seconds.
        if ((counts[tag] ?: 0) == 0) {
            // 确保同一时间只有一个循环在运行
            counts[tag] = MAX_COUNT
            // Because the ticker runs in GlobalScope, it keeps going after the collector cancels.
            GlobalScope.launch {
                val start = counts[tag] ?: return@launch
                for (timeSeconds in start downTo 0) {
                    counts[tag] = timeSeconds
                    delay(1000)
                }
            }
        }
        // The first collector reads 60 here and emits 61 values, from 60 down to 0.
        val current = counts[tag]
        if (current != null) {
            for (timeSeconds in current downTo 0) {
                trySendSafely(timeSeconds)
                delay(1000)
            }
        }
        // callbackFlow needs awaitClose, or it throws IllegalStateException when the block
        // returns.
        awaitClose { }
    }
}
