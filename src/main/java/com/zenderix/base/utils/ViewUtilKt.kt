/*
 * Extension helpers for Android views: visibility toggles, a drawing-cache screenshot delivered by
 * callback or Flow, and click listeners that check the login state on each click and otherwise
 * open the login route through ARouter. Also included are keyboard hiding and TextView helpers for
 * asset fonts and compound drawables. The three typefaces are loaded lazily and one instance of
 * each is shared by every TextView it is set on.
 */
package com.zenderix.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.db.dao.isLoggedIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * With a null receiver this does nothing instead of throwing.
 */
fun View?.showIfNotNull() {
    this?.visibility = View.VISIBLE
}

fun View?.hideIfNotNull() {
    this?.visibility = View.GONE
}

/**
 * Emits at most one bitmap, because captureBitmap calls back before awaitClose is reached; a null
 * capture emits nothing, and the flow stays open until the collector cancels.
 */
fun View.captureBitmapFlow(bgView: View): Flow<Bitmap> = callbackFlow {
    val location = IntArray(2)
    // The Rect holds x, y, width and height, not edges, because captureBitmap passes its left,
    // top, right and bottom as the x, y, width and height of Bitmap.createBitmap.
    this@captureBitmapFlow.getLocationInWindow(location)
    // Capture high quality screenshot of the target view relative to the background view
    captureBitmap(bgView, Rect(location[0], location[1], width, height)) { bitmap ->
        bitmap?.let { trySendSafely(it) }
    }
    awaitClose { }
}

fun runIfLoggedIn(block: () -> Unit, view: View?) {
    // The login state is read on each call and not cached, so a login made after the listener was
    // set takes effect.
    val isLoggedIn = isLoggedIn()
    if (isLoggedIn) {
        block()
    } else {
        ARouter.getInstance().build("/module_user/user_login").navigation()
    }
}

/**
 * On click runs [block] when logged in, otherwise opens the login page.
 */
fun View.setLoginRequiredClickListener(block: () -> Unit) {
    this.setOnClickListener {
        runIfLoggedIn(block, it)
    }
}

/**
 * On click runs [block] when logged in, otherwise runs [secondBlock] and opens the login page.
 */
fun View.setClickListenerWithLoginFallback(block: (View) -> Unit, secondBlock: (() -> Unit)? = null) {
    this.setOnClickListener { view ->
        runIfLoggedInOrElse(view, block, secondBlock)
    }
}

fun runIfLoggedInOrElse(view: View, block: (View) -> Unit, secondBlock: (() -> Unit)?) {
    val isLoggedIn = isLoggedIn()
    if (isLoggedIn) {
        block(view)
    } else {
        // secondBlock runs before the login route is opened.
        secondBlock?.invoke()
        ARouter.getInstance().build("/module_user/user_login").navigation()
    }
}

fun captureBitmap(view: View, rect: Rect? = null, block: ((Bitmap?) -> Unit)? = null) {
    view.apply {
        // The cache exists only for this call; it is destroyed and disabled again before the
        // callback runs.
        isDrawingCacheEnabled = true
        drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        val drawingCache = drawingCache
        // A missing or recycled cache passes null to block, which is still invoked.
        val bitmap = if (drawingCache == null || drawingCache.isRecycled) {
            null
        } else {
            rect?.let {
                Bitmap.createBitmap(drawingCache, it.left, it.top, it.right, it.bottom)
            } ?: Bitmap.createBitmap(drawingCache)
        }
        destroyDrawingCache()
        isDrawingCacheEnabled = false
        block?.invoke(bitmap)
    }
}

fun View?.hideKeyboard() {
    if (this == null) return
    // Focus is cleared first, then the soft keyboard is hidden for this view's window token with
    // no flags.
    clearFocus()
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.windowToken, 0)
}

// Use lazy to prevent loading fonts until they are actually needed
val defaultTypeface by lazy { Typeface.createFromAsset(AppManager.getContext().assets, "lkr.ttf") }
/**
 * Each font is read from assets only on first access, through AppManager.getContext(), so that
 * context must be ready before any font setter runs.
 */
val impactTypeface by lazy { Typeface.createFromAsset(AppManager.getContext().assets, "impact.ttf") }
val mixGuideTypeface by lazy { Typeface.createFromAsset(AppManager.getContext().assets, "mix_guide.ttf") }

fun TextView.setDefaultFontText(text: CharSequence) {
    typeface = defaultTypeface
    this.text = text
}

fun TextView.setImpactFontText(text: CharSequence?) {
    typeface = impactTypeface
    this.text = text
}

fun TextView.setMixGuideFontText(text: CharSequence?) {
    typeface = mixGuideTypeface
    this.text = text
}

fun TextView.setEndDrawable(@DrawableRes resId: Int? = null, drawablePadding: Float = 0f) {
    // A null id clears all four compound drawables, not only the right-hand slot that this
    // function fills.
    if (resId == null) {
        setCompoundDrawables(null, null, null, null)
        return
    }
    // Bounds must be set because setCompoundDrawables draws with the drawable's own bounds; here
    // they are the drawable's minimum width and height.
    val selected = ContextCompat.getDrawable(context, resId).also {
        it?.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    // The float is truncated, so 7.9f becomes 7 pixels.
    compoundDrawablePadding = drawablePadding.toInt()
    setCompoundDrawables(null, null, selected, null)
}

fun TextView.setStartDrawable(@DrawableRes resId: Int?) {
    // A null id clears every slot, and the drawable padding is left unchanged.
    setCompoundDrawables(
        resId?.let {
            ContextCompat.getDrawable(context, it).also {
                it?.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            }
        }, null, null, null
    )
}

fun TextView.setTopDrawable(@DrawableRes resId: Int? = null, drawablePadding: Float = 0f) {
    if (resId == null) {
        setCompoundDrawables(null, null, null, null)
        return
    }
    val selected = ContextCompat.getDrawable(context, resId).also {
        it?.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
    }
    compoundDrawablePadding = drawablePadding.toInt()
    setCompoundDrawables(null, selected, null, null)
}

/**
 * This forwards to setDefaultFontText, as setTtfText does, and impactText and setImpactText
 * forward to setImpactFontText.
 */
fun TextView.ttfText(v: String) {
    this.setDefaultFontText(v)
}

fun TextView.impactText(v: String?) {
    this.setImpactFontText(v)
}

fun TextView.setTtfText(text: CharSequence) = setDefaultFontText(text)

fun TextView.setImpactText(text: CharSequence?) = setImpactFontText(text)
