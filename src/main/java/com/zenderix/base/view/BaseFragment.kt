/*
 * Provides an abstract view-binding fragment base that inflates its binding, gives the root a
 * fixed id, runs setup hooks once the view exists and passes each lifecycle event on to registered
 * observers. Subclasses supply createBinding and initData and may override the other hooks.
 * Helpers launch coroutines behind a loading overlay inside the root view, rerun work on flow
 * emissions or on a timer only while the outermost fragment is resumed and not hidden, debounce
 * calls, add or remove tagged overlay layouts, and read typed arguments lazily.
 */
package com.zenderix.base.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import cc.nortevex.fragmentvisibility.VisibilityFragment
import com.zenderix.base.R
import com.zenderix.base.utils.life.ObserverLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
abstract class BaseFragment<VB : ViewBinding> : VisibilityFragment() {

    companion object

    /**
     * Set only in onCreateView, so reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: VB
    var isViewReady: Boolean = false
    private var _canRefresh: Boolean = true
    /**
     * Observers get each lifecycle call in list order, and one added after onCreate misses that
     * call.
     */
    val lifecycleObservers = mutableListOf<ObserverLifecycle>()
    val binding: VB get() = _binding

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    lateinit var activity: Activity

    open fun initViews() {}

    abstract fun initData()

    open fun initObservers() {}

    open fun onFragmentResumed() {}

    open fun onFragmentPaused() {}

    fun setCanRefresh(canRefresh: Boolean) {
        _canRefresh = canRefresh
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        activity = context as Activity
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleObservers.forEach { it.onCreate() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding(inflater, container)

        // findViewById on the fragment's view also matches the view itself, so launchWithLoading
        // finds this root as the overlay container.
        _binding.root.id = R.id.fragment_root
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, so initData and initObservers can rely on them.
        initViews()
        initData()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        onFragmentResumed()
        setCanRefresh(false)
        lifecycleObservers.forEach { it.onResume() }
    }

    override fun onPause() {
        super.onPause()
        onFragmentPaused()
        lifecycleObservers.forEach { it.onPause() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewReady = false
    }

    override fun onStart() {
        super.onStart()
        lifecycleObservers.forEach { it.onStart() }
    }

    override fun onStop() {
        super.onStop()
        lifecycleObservers.forEach { it.onStop() }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleObservers.forEach { it.onDestroy() }
    }

    /**
     * Only the flow's first value is collected; an empty flow throws NoSuchElementException, which
     * launchInserted catches and prints.
     */
    fun <T> Flow<T>.launchWithLoading(
        @LayoutRes layout: Int,
        scope: CoroutineScope,
        delay: Long = 500
    ): Job {
        val flow = this
        return scope.launchWithLoading(layout, delay) {
            flowOf(1).transform { emit(flow.first()) }.collect()
        }
    }

    fun CoroutineScope.launchWithLoading(
        @LayoutRes layout: Int,
        delay: Long = 500,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchInserted(layout to R.id.fragment_root, delay, context, start, block)

    /**
     * p holds the overlay layout resource first and the container id second; a layout of 0 just
     * runs block with no overlay.
     */
    fun CoroutineScope.launchInserted(
        p: Pair<Int, Int>,
        delay: Long,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch(context, start) {
        if (p.first == 0) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return@launch
        }
        // If no view has that id, the overlay is inflated but never shown.
        val rootView: ViewGroup? = view?.findViewById(p.second)
        // It is tagged with its resource id, the same scheme removeLayout searches by.
        val loadingView = layoutInflater.inflate(p.first, view as ViewGroup, false).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tag = p.first
        }
        // Index -1 appends it, so it draws above the existing children.
        rootView?.addView(loadingView, -1)
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // keep the loading layout visible for at least the given delay
        delay(delay)
        // The delay runs after block, so with the default 500 and a 200 ms block the overlay shows
        // for about 700 ms, and it is removed even if block threw.
        rootView?.removeView(loadingView)
    }

    /**
     * Emissions that arrive while the fragment is not resumed or the outermost fragment is hidden
     * are dropped, not queued.
     */
    fun userToRefresh(flow: Flow<Any>, block: () -> Unit) {
        lifecycleScope.launch {
            flow.collect {
                if (isActive && isResumed
                    && withRootFragment { !isHidden }
                ) {
                    block()
                }
            }
        }
    }

    /**
     * The first check comes after one delay, then one after each further delay: with 15000 at 15
     * s, 30 s and so on. Skipped ticks keep the timer running until lifecycleScope ends.
     */
    fun timerToRefresh(delay: Long = 15000, block: () -> Unit) {
        lifecycleScope.launch {
            if (!isActive) return@launch
            delay(delay)
            while (true) {
                if (isResumed && withRootFragment { !isHidden }) {
                    block()
                }
                if (!isActive) break
                delay(delay)
            }
        }
    }

    /** Runs block once, delayMillis after the call, unless the fragment's scope ends first. */
    fun runDelayed(delayMillis: Long = 1000, block: () -> Unit): Job = lifecycleScope.launch {
        delay(delayMillis)
        block()
    }

    private var debounceJob: Job? = null

    /** Like runDelayed, but a new call within delayMillis replaces the one still waiting. */
    fun debounceRun(delayMillis: Long = 1000, block: () -> Unit) {
        // Cancelling the waiting job first means only the last of rapid calls runs.
        debounceJob?.cancel()
        debounceJob = runDelayed(delayMillis, block)
    }

    /**
     * The receiver is the container id; only the first child tagged with the resource id is
     * removed, and nothing happens if either is missing.
     */
    fun Int.removeLayout(child: Layout) {
        val parentLayout: ViewGroup? = view?.findViewById(this)
        if (parentLayout != null) {
            val childView: View? = parentLayout.findViewWithTag(child.layoutRes)
            if (childView != null) {
                parentLayout.removeView(childView)
            }
        }
    }

    fun Int.addLayout(child: Layout) {
        val parentLayout: ViewGroup? = view?.findViewById(this)
        if (parentLayout != null) {
            // Inflated without a parent, so the full-size params set below decide its size.
            val childView: View = layoutInflater.inflate(child.layoutRes, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                tag = child.layoutRes

                // viewInit runs before the view is attached to the container.
                child.viewInit?.invoke(this)
            }
            parentLayout.addView(childView, -1)
        }
    }

    inner class Layout(
        @LayoutRes
        val layoutRes: Int,
        val viewInit: (View.() -> Unit)? = null
    )

    /**
     * Walks parentFragment links to the outermost fragment, so the hidden checks reflect the whole
     * nested stack.
     */
    fun <T> withRootFragment(block: Fragment.() -> T): T {
        var fm: Fragment = this
        while (fm.parentFragment != null) {
            fm = fm.parentFragment ?: continue // 递归查找父级 Fragment
        }
        return block.invoke(fm)
    }

    /**
     * The lambda reads arguments each time it runs, not when created; the cast to the reified T is
     * checked, so a value of another type throws ClassCastException then.
     */
    inline fun <reified T> arg(key: String, defaultValue: T): () -> T = {
        if (arguments?.get(key) == null) defaultValue else arguments?.get(key) as T
    }

    /**
     * A missing key gives null, and casting null to a non-null T throws.
     */
    inline fun <reified T> arg(key: String): () -> T = {
        arguments?.get(key) as T
    }

}
