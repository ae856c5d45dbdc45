/*
 * Wraps a collector and forwards every action except NOACTION to it, unchanged and in order.
 */
package com.zenderix.base.utils

import kotlinx.coroutines.flow.FlowCollector

/**
 * NOACTION 的过滤器
 */
class NoActionFilterCollector(val collector: FlowCollector<Action>): FlowCollector<Action>{

    override suspend fun emit(value: Action) {
        if(value != NOACTION){
            collector.emit(value)
        }
    }
}
