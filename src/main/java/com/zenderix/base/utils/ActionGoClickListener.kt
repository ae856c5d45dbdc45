/*
 * Reports IME GO actions from a text view by sending true into the assigned producer scope.
 */
package com.zenderix.base.utils

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope

/**
 * GO 动作监听，触发时发送 true
 */
class ActionGoClickListener : TextView.OnEditorActionListener{
    /**
     * Set this before attaching the listener, because an unset scope throws on the first GO
     * action.
     */
    lateinit var scope: ProducerScope<Boolean>
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = if(actionId == EditorInfo.IME_ACTION_GO) {
        //输入框发生了指定的动作
        scope.trySendSafely(true)
        true
    }else false
}
