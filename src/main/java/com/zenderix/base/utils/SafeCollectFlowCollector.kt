/*
 * Runs the action for each value, then throws if the collecting coroutine was cancelled, so
 * collection stops promptly after a cancel.
 */
package com.zenderix.base.utils

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

public class SafeCollectFlowCollector(
    public var action: suspend (value: Any?) -> Unit,
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        action(value)
        currentCoroutineContext().ensureActive()
    }
}
