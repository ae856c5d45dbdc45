/*
 * Throttles a downstream collector: a value passes only if more than threshold milliseconds
 * elapsed since the last passed one, e.g. threshold 500, last 1000, passes at 1501.
 */
package com.zenderix.base.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class ThresholdCollector<T>(
    public val collector: FlowCollector<T>,
    public val lastEmitTime: Ref.LongRef,
    public val threshold: Long,
): FlowCollector<T> {

    override suspend fun emit(value: T) {
        val currTime: Long = System.currentTimeMillis()
        if (currTime - lastEmitTime.element > threshold) {
            collector.emit(value)
            lastEmitTime.element = currTime
        }
    }
}
