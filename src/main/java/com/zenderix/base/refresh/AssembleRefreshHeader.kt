/*
 * A SmartRefreshLayout header that draws nothing of its own: callers add views together with
 * matching state listeners. After the base component handles a transition, onStateChanged passes
 * it on to every listener.
 */
package com.zenderix.base.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * A refresh header assembled from the views given to addRefreshView. Each view sits in the
 * header's centre, and its callback hears every refresh state change as (oldState, newState).
 */
open class AssembleRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val stateCallbacks = mutableListOf<(oldState: RefreshState, newState: RefreshState) -> Unit>()

    fun addRefreshView(view: View, onStateChanged: (oldState: RefreshState, newState: RefreshState) -> Unit) {
        // CENTER_IN_PARENT puts every added view in the middle, so views added later are drawn
        // over earlier ones.
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
        stateCallbacks.add(onStateChanged)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        // Listeners run in the order they were added, and none can be removed.
        stateCallbacks.forEach { it(oldState, newState) }
    }
}
