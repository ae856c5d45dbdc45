// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout), which no registry serves: a
// horizontal row of tabs (its child views). A tap or setCurrentItem selects one: it is marked
// selected, its text styled by the config, and the config's onSelectIndexChange is called.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var tabLayoutConfig: DslTabLayoutConfig? = null

    /** The selected tab's index, -1 before any. */
    var currentItemIndex = -1
        private set

    private val textSizes = HashMap<TextView, Float>()

    init {
        orientation = HORIZONTAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        (tabLayoutConfig ?: DslTabLayoutConfig().also { tabLayoutConfig = it }).config()
        updateTabs()
    }

    fun setTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        tabLayoutConfig = DslTabLayoutConfig().apply(config)
        updateTabs()
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        updateTabs()
        if (notify) tabLayoutConfig?.onSelectIndexChange?.invoke(from, listOf(index), from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        if (currentItemIndex < 0) currentItemIndex = 0
        updateTabs()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
    }

    private fun updateTabs() {
        val config = tabLayoutConfig
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val selected = i == currentItemIndex
            tab.isSelected = selected
            val text = findText(tab) ?: continue
            if (config == null) continue
            (if (selected) config.tabSelectColor else config.tabDeselectColor)?.let { text.setTextColor(it) }
            if (config.tabEnableTextBold) text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            if (config.tabEnableGradientScale) {
                val base = textSizes.getOrPut(text) { text.textSize }
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, base * if (selected) config.tabMaxScale else config.tabMinScale)
            }
        }
    }

    private fun findText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it)) }
        else -> null
    }
}
