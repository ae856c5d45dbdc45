/*
 * Base screen that inflates its content from a ViewBinding supplied by the subclass, makes the
 * status bar transparent, fixes the font scale at 1 and colours the navigation bar, then forwards
 * each lifecycle callback to the registered observers. onCreate fixes the order: binding, content
 * view, the activity and context fields, initViews, restoreState, initData, then observers'
 * onCreate. Extension helpers add or remove tagged layouts in a container found by id, and show a
 * loading layout over a container while a coroutine or the first value of a flow is awaited. The
 * skin library's delegate replaces the default AppCompat delegate.
 */
package com.zenderix.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.viewbinding.ViewBinding
import com.zenderix.base.utils.life.ObserverLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import skin.support.app.SkinCompatActivity

abstract class BaseActivity<VB : ViewBinding> : SkinCompatActivity() {

    /**
     * Observers are called in list order after the matching super call, so one must be added
     * before the loop at the end of onCreate (for example in initViews or initData) to receive
     * onCreate.
     */
    val observers: MutableList<ObserverLifecycle> = ArrayList()

    /**
     * 使用ViewBinding进行布局绑定
     */
    private lateinit var _binding: VB

    /**
     * Reading this before onCreate assigns _binding throws UninitializedPropertyAccessException.
     */
    val binding: VB
        get() = _binding

    /**
     * Both activity and context are this, assigned only after setContentView, so createBinding
     * must not read them, and setStatusBarDarkMode must not be called before onCreate.
     */
    lateinit var activity: AppCompatActivity
    lateinit var context: Context

    abstract fun createBinding(): VB

    /**
     * 初始化视图
     */
    open fun initViews() {}

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 从savedInstanceState中恢复状态
     */
    open fun restoreState(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //开启沉浸式状态栏
        makeStatusBarTransparent()
        _binding = createBinding()
        setContentView(_binding.root)
        activity = this
        context = this
        // 应用底部虚拟按键栏颜色
        applyNavigationBarColor(activity)
        initViews()
        // Runs after initViews, so restored state can be applied to views that are already set up,
        // and before initData.
        restoreState(savedInstanceState)
        initData()

        for (observer in observers) {
            observer.onCreate()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (observer in observers) {
            observer.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        for (observer in observers) {
            observer.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        for (observer in observers) {
            observer.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        for (observer in observers) {
            observer.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        for (observer in observers) {
            observer.onStop()
        }
    }

    /**
     * 从以当前Int为id的容器中移除以child.layout为tag的布局
     */
    fun Int.removeLayout(child: Layout) {
        // The receiver Int is a view id; if no view has it or the view is not a ViewGroup, nothing
        // happens, and only the first view found with the tag is removed, so adding the same
        // layout twice needs two removals.
        val group = findViewById<View>(this) as? ViewGroup
        if (group != null) {
            val view = group.findViewWithTag<View>(child.layout)
            if (view != null) {
                group.removeView(view)
            }
        }
    }

    /**
     * 向以当前Int为id的容器中添加布局，布局以child.layout作为tag
     */
    fun Int.addLayout(child: Layout) {
        val group = findViewById<View>(this) as? ViewGroup
        if (group != null) {
            // Inflated without a parent, so fill-parent params are set by hand; the tag is the
            // layout resource id that removeLayout searches for, and viewInit runs before the view
            // is attached.
            val view = layoutInflater.inflate(child.layout, null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                tag = child.layout
                child.viewInit?.invoke(this)
            }
            // Index -1 appends as the last child, so the layout is drawn above the existing
            // children.
            group.addView(view, -1)
        }
    }

    /**
     * 固定字体缩放比例为1，不随系统字体大小变化
     */
    @Suppress("DEPRECATION")
    override fun getResources(): Resources {
        // When the system font scale is, say, 1.3, the shared configuration is changed to 1 and
        // pushed back through updateConfiguration, so later calls see 1 and skip the update.
        val res = super.getResources()
        if (res != null && res.configuration.fontScale != 1F) {
            val newConfig = res.configuration
            newConfig.fontScale = 1F
            res.updateConfiguration(newConfig, res.displayMetrics)
        }
        return res
    }

    /**
     * 开启沉浸式状态栏
     */
    @Suppress("DEPRECATION")
    private fun makeStatusBarTransparent() {
        // From Lollipop on, content is laid out under a transparent status bar; on KitKat the
        // translucent flag is used instead; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    /**
     * 在执行flow期间显示加载布局，flow取到第一个值后再延迟delay毫秒移除加载布局
     */
    fun <T> Flow<T>.launchWithLoading(
        @LayoutRes layout: Int,
        scope: CoroutineScope,
        delay: Long = 500L
    ): Job {
        // Inside transform, this is the collector, so the source flow is captured first; only its
        // first value is awaited and then discarded, and a flow that completes empty makes first()
        // throw, although finally still removes the loading view.
        val source = this
        return scope.launchWithLoading(layout, delay) {
            flowOf(1).transform<Int, T> {
                emit(source.first())
            }.collect()
        }
    }

    /**
     * 在android.R.id.content中显示加载布局并执行block
     */
    fun CoroutineScope.launchWithLoading(
        @LayoutRes layout: Int,
        delay: Long = 500L,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Uses the activity's root content container as the parent.
        return launchWithLoading(layout to android.R.id.content, delay, context, start, block)
    }

    /**
     * p.first为加载布局，p.second为容器id；block执行完并延迟delayMillis毫秒后移除加载布局
     */
    fun CoroutineScope.launchWithLoading(
        p: Pair<Int, Int>,
        delayMillis: Long,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Inflation and addView run inside the coroutine, so the scope must dispatch on the main
        // thread; if p.second is not found, block still runs with no loading view.
        return launch(context, start) {
            val parent: ViewGroup? = findViewById(p.second)
            val loading = layoutInflater.inflate(p.first, null)
            loading.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Uses the same tag convention as addLayout, so removeLayout can also take this view
            // off.
            loading.tag = p.first
            parent?.addView(loading, -1)
            try {
                block()
                // The delay runs only after block succeeds: a 200 ms block with the default 500
                // keeps the loading view for about 700 ms, while an exception or cancellation
                // removes it at once through finally.
                delay(delayMillis)
            } finally {
                parent?.removeView(loading)
            }
        }
    }

    /**
     * Inner, so each instance keeps a reference to its activity; pairs a layout resource with an
     * optional callback that addLayout runs on the inflated view.
     */
    inner class Layout(
        @LayoutRes val layout: Int,
        val viewInit: ((View) -> Unit)? = null
    )

    /**
     * 没有实体按键的设备上将底部导航栏设为白色
     */
    @SuppressLint("NewApi")
    fun applyNavigationBarColor(context: Context) {
        /**
         * The non-short-circuit and evaluates all three checks; the colour is set only above
         * Lollipop when there is neither a permanent menu key nor a hardware back key, and -0x1 is
         * 0xFFFFFFFF as an ARGB int.
         */
        if (!ViewConfiguration.get(context).hasPermanentMenuKey() and
            !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) and
            (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
        ) {
            window.navigationBarColor = -0x1
        }
    }

    /**
     * 根据主题设置状态栏模式
     * @param isDarkModel 是否是暗黑模式，true:深色模式,false:浅色模式
     */
    @Suppress("DEPRECATION")
    fun setStatusBarDarkMode(isDarkModel: Boolean) {
        // Below API 23 nothing happens; both branches replace the whole systemUiVisibility value,
        // so the LAYOUT_STABLE flag set in makeStatusBarTransparent is dropped, and true turns on
        // LIGHT_STATUS_BAR, which draws dark status bar icons.
        if (Build.VERSION.SDK_INT >= 23) {
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (isDarkModel) {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
