/*
 * Collects upstream through NoActionFilterCollector, so collectors never see NOACTION; upstream
 * must be assigned before collecting.
 */
package com.zenderix.base.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * NOACTION 的过滤器流
 */
class NoActionFilterFlow : Flow<Action>{
    lateinit var upstream : Flow<Action>

    override suspend fun collect(collector: FlowCollector<Action>) {
        upstream.collect(NoActionFilterCollector(collector))
    }
}
