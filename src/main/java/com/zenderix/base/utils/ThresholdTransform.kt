/*
 * Collects the source flow through a ThresholdCollector, forwarding only values spaced beyond
 * threshold; lastEmitTime persists across invocations.
 */
package com.zenderix.base.utils

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ThresholdTransform<T>(
    public val flow: Flow<T>,
    public val lastEmitTime: Ref.LongRef,
    public val threshold: Long,
) {

    public suspend operator fun invoke(collector: FlowCollector<T>) {
        flow.collect(ThresholdCollector(collector, lastEmitTime, threshold))
    }
}
