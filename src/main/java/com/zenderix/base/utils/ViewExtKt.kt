/*
 * Adapts Android view callbacks into Kotlin flows and holds a shared NOACTION LiveData. Most
 * helpers use callbackFlow: when collection starts they build a fresh listener that pushes values
 * with trySendSafely, and awaitClose detaches it when the collector cancels. callbackFlow needs
 * that awaitClose, because its block must not return while the flow is open. clickCountAsFlow
 * instead attaches its listener at call time and counts into a MutableStateFlow, and
 * expandTouchArea returns no flow at all.
 */
package com.zenderix.base.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.CheckResult
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import unnamed.LazyFactory

/**********************************************************************************************
 * action
 *  添加 @CheckResult 通知对应的方法返回值需要被使用
 */

/**
 * NOACTION 状态共享的 liveData
 */
val noActionLiveData: MutableLiveData<Action> by LazyFactory.create {
    // Starts at NOACTION, so an observer that becomes active sees NOACTION until another value is
    // set.
    MutableLiveData<Action>(NOACTION)
}



/************************************************************************************************************************************************
 * 监听
 */

/**
 * TextView编辑动作监听，回车触发
 * @param imeActionId 需要返回flow 的action
 * @param secondaryField 第二个依赖的输入框
 */
fun EditText.actionClickWith(imeActionId: Int, secondaryField: EditText): Flow<Boolean>
    = callbackFlow<Boolean> {
    // Both fields are read only when the action fires, so the flow reflects that moment; for
    // example "ab" with "  " trims to "ab" and "" and sends false.
    val listener : TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = if(actionId == imeActionId) {
            //输入框发生了指定的动作
            val input: String = text.toString().trim()
            //依赖的第二个输入框
            val fordObj = secondaryField.text.toString().trim()
            //两个输入框都不为空，则通过flow 发送数据
            if (input.isNotEmpty() && fordObj.isNotEmpty()) {
                trySendSafely(true)
            }else {
                //其中一个为空，都发送false
                trySendSafely(false)
            }
            true//返回true ，自行处理键盘被动作
        }else false
    }
    // An EditText keeps one editor listener, so collecting this replaces any set before, and the
    // close block clears whichever listener is set at that time.
    setOnEditorActionListener(listener)
    awaitClose { setOnEditorActionListener(null) }
}

/**
 * 输入框的 GO 动作监听，可依赖第二个输入框。
 */
fun EditText.actionGoClickWith(secondField: EditText?): Flow<Boolean>
        = callbackFlow<Boolean> {
    val listener : TextView.OnEditorActionListener = object : TextView.OnEditorActionListener {
        // Any other action id returns false, leaving it to the view and sending nothing.
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = if(actionId == EditorInfo.IME_ACTION_GO) {
            //输入框发生了指定的动作
            val input: String = text.toString().trim()
            //依赖的第二个输入框（为 null 时按文本 "null" 处理）
            val flag: Boolean = input.isNotEmpty() &&
                    !BooleanExt.isTrue(secondField?.text.toString().trim().isNullOrEmpty())

            //两个输入框都不为空，则通过flow 发送数据
            if (flag) {
                trySendSafely(true)
            }else {
                //其中一个为空，都发送false
                trySendSafely(false)
            }
            true//返回true ，自行处理键盘被动作
        }else false
    }
    setOnEditorActionListener(listener)
    awaitClose { setOnEditorActionListener(null) }
}

/**
 * edittext的内容变化监听。
 */
fun EditText.changeAsFlow(): Flow<String>
    = callbackFlow<String> {
    checkMainThread()
    // Fires on every edit, including setText from code, and sends trimmed text, so " a " arrives
    // as "a".
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            this@callbackFlow.trySendSafely((s ?: "").toString().trim())
        }
    }
    // Text watchers stack, so parallel collectors each add one and removal drops only this one.
    addTextChangedListener(listener)
    awaitClose {
        removeTextChangedListener(listener)
    }
}

/**
 *  SeekBar 用户主动的监听过程
 */
fun SeekBar.changeAsFlow(): Flow<Int>
        = callbackFlow<Int> {
    checkMainThread()
    val listener = object : SeekBar.OnSeekBarChangeListener {
        // fromUser is false for progress set from code, so setProgress calls never reach the flow.
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            //如果是用户主动的情况才发射数据
            if(fromUser) {
                trySendSafely(progress)
            }
        }
        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }
    setOnSeekBarChangeListener(listener)
    awaitClose {
        setOnSeekBarChangeListener(null)
    }
}

/**
 * ViewPager 页面改变监听，冷流
 */
fun ViewPager.changeAsFlow(): Flow<Int>
        = callbackFlow<Int> {
    checkMainThread()
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }
        // Only page selections are sent; scroll offsets and scroll states are ignored.
        override fun onPageSelected(position: Int) {
            trySendSafely(position)
        }
    }
    addOnPageChangeListener(listener)
    awaitClose {
        removeOnPageChangeListener(listener)
    }
}

/************************************************************************************************************************************************
 *常用点击事件的支持
 */

/**
 * 点击事件计数，跳过初始值 0
 */
fun View.clickCountAsFlow(): Flow<Int>{
    // The click listener is attached now, not on collection, and a later call or
    // setOnClickListener replaces it.
    val countState= MutableStateFlow<Int>(0)
    setOnClickListener {
        countState.value++
    }
    // drop(1) skips the first value a collector sees; StateFlow conflates, so fast clicks may
    // arrive as 1, 3 rather than 1, 2, 3.
    return countState.drop(1)
}

fun View.expandTouchArea(hexpand: Int = DensityTools.dpToPxInt(10), vexpand: Int = DensityTools.dpToPxInt(10)){
    val rect = android.graphics.Rect()
    // getHitRect gives bounds in the parent's coordinates, as TouchDelegate needs; padding of 20px
    // on both axes turns left 100, top 50 into left 80, top 30.
    getHitRect(rect)
    rect.left -= hexpand
    rect.right += hexpand
    rect.top -= vexpand
    rect.bottom += vexpand
    (parent as? View)?.apply {
        // A parent holds one TouchDelegate, so expanding a second child of the same parent
        // replaces the first; without a View parent nothing changes.
        touchDelegate = android.view.TouchDelegate(rect, this)
    }
}

/************************************************************************************************************************************************
 * RecyclerView action
 */

/**
 * RecyclerView action , data would to be a [com.zenderix.base.utils.RecycleViewScrollStateAction] or [com.zenderix.base.utils.RecyclerViewScrollDistanceAction]
 */
@CheckResult
fun RecyclerView.scrollAsFlow(): Flow<RecyclerViewAction>
= callbackFlow {
    checkMainThread()
    val listener = object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Sends every delta, but the conflate below keeps only the newest pending item for a
            // slow collector, so the received dx and dy need not add up to the full scroll.
            trySendSafely( RecyclerViewScrollDistanceAction(dx,dy))
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            trySendSafely( RecycleViewScrollStateAction(newState))
        }
    }
    addOnScrollListener(listener)
    awaitClose {
        removeOnScrollListener(listener)
    }
}.conflate()
/************************************************************************************************************************************************
 * else
 */

/**
 * 自定义监听器，只发射int数据。
 */
fun View.tagIntAsFlow(): Flow<Int>
        = callbackFlow<Int> {
    // The tag is read once when collection starts: a String tag goes through toInt, which throws
    // NumberFormatException for text like "1a", and any other tag sends nothing.
    checkMainThread()
    (tag as? String)?.let {value -> trySendSafely(value.toInt()) }
    awaitClose {

    }
}

/**
 * These aliases forward to changeAsFlow, so each collection builds its own listener.
 */
fun ViewPager.pageChangeAsFlow(): Flow<Int> = changeAsFlow()

fun EditText.textChangeAsFlow(): Flow<String> = changeAsFlow()

fun EditText.textChangesFlow(): Flow<String> = changeAsFlow()

fun SeekBar.seekBarChangeAsFlow(): Flow<Int> = changeAsFlow()
