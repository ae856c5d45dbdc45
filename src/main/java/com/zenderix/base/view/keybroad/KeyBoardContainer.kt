/*
 * A FrameLayout that shows one panel at a time in place of the soft keyboard and animates its own
 * height through LayoutHeightAnim. bindPanel attaches each panel briefly to measure it, then
 * removes it and wires its trigger view to togglePanel. When the keyboard helper reports the
 * keyboard shown, any panel is removed and the container grows to the keyboard height. When the
 * keyboard hides and no panel is showing, the container shrinks to zero.
 */
package com.zenderix.base.view.keybroad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import unnamed.LazyFactory

class KeyBoardContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IKeyboardStateListener {

    /**
     * Assigned in init only when an Activity is found in the context chain; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var keyBoardHelper: KeyBoardHelper
    /**
     * Keyed by trigger view and filled on the panel's first layout; a missing entry makes
     * togglePanel animate to height 0.
     */
    private val panelViewHeight by LazyFactory.create { hashMapOf<View, Int>() }
    private val panelSparseView by LazyFactory.create {
        SparseArray<View>()
    }

    /**
     * Scrolled to position 0 through the callback passed to each show animation.
     */
    var recyclerView: RecyclerView? = null

    override fun onKeyboardStateChanged(visible: Boolean) {
        if (visible) {
            // Removing the panel first means a panel and the keyboard are never shown together.
            removeAllViews()
            LayoutHeightAnim.animateShowView(this, height, keyBoardHelper.getKeyboardHeight()) {
                recyclerView?.smoothScrollToPosition(0)
            }
        } else {
            // If a panel is still a child, the keyboard hid because a panel replaced it, so the
            // height is kept.
            if (childCount == 0) {
                LayoutHeightAnim.animateHideView(this, height, 0)
            }
        }
    }
    var viewToPanel: HashMap<View, View> = hashMapOf()

    init {
        clipChildren = false
        val activity = findActivity(context)
        activity?.run {
            keyBoardHelper = KeyBoardHelper(this)
            keyBoardHelper.setStateListener(this@KeyBoardContainer)
        }
    }

    /**
     * The panel is added only so it gets laid out; its first global layout stores the height,
     * removes the listener and detaches it again.
     */
    fun bindPanel(view: View, panelView: View) {
        viewToPanel[view] = panelView
        addView(panelView)
        panelView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                panelViewHeight[view] = panelView.height
                panelView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                removeView(panelView)
            }
        })
        view.setOnClickListener {
            togglePanel(it)
        }
    }

    private fun setEmptyViewVisible(isShow: Boolean) {
        panelSparseView.get(-2)?.visibility =  if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun hideKeyboard() {
        val mgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        mgr.hideSoftInputFromWindow(windowToken, 0)
    }

    fun collapsePanel() {
        LayoutHeightAnim.animateHideView(this, height, 0)
    }

    /**
     * Returns false when a visible panel was collapsed and true when no panel was showing.
     */
    fun handleBackPressed(): Boolean {
        hideKeyboard()
        if (childCount > 0) {
            collapsePanel()
            return false
        }
        return true
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found or the chain ends.
     */
    private fun findActivity(context: Context?): Activity? {
        return when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    /**
     * Shows the bound panel in place of any other, or collapses it if it is already shown; an
     * unbound view changes nothing, and the keyboard is hidden in every case.
     */
    fun togglePanel(view: View) {
        view.let {
            viewToPanel[it]
        }?.apply {
            if (childCount > 0 && getChildAt(0) == this) {
                LayoutHeightAnim.animateHideView(
                    this@KeyBoardContainer,
                    this@KeyBoardContainer.height, 0
                )
            } else {
                removeAllViews()
                addView(this)
                LayoutHeightAnim.animateShowView(
                    this@KeyBoardContainer,
                    this@KeyBoardContainer.height,
                    panelViewHeight[view] ?: 0
                ) {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }
        }
        hideKeyboard()
    }

    /**
     * Only sets the click handler, so the view must already be mapped in viewToPanel to open a
     * panel.
     */
    fun setPanelClick(view: View) {
        view.setOnClickListener {
            togglePanel(it)
        }
    }
}
