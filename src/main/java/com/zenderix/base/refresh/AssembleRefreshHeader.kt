package com.zenderix.base.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * A refresh header assembled from views: each view added with addRefreshView sits centred in a
 * 60dp band and hears every refresh state change through its callback.
 */
open class AssembleRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    private val stateCallbacks = mutableListOf<(oldState: RefreshState, newState: RefreshState) -> Unit>()

    init {
        mSpinnerStyle = SpinnerStyle.Translate
    }

    fun addRefreshView(view: View, onStateChanged: (oldState: RefreshState, newState: RefreshState) -> Unit) {
        val height = (60 * resources.displayMetrics.density).toInt()
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply { addRule(CENTER_IN_PARENT) })
        stateCallbacks.add(onStateChanged)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        stateCallbacks.forEach { it(oldState, newState) }
    }
}
