/*
 * Converts dp and sp values to pixels using the display metrics of a given Context or one from
 * AppManager, reads the screen size, and looks up string resources through ResourceUtil. The same
 * conversions are offered as top-level functions, extension properties, extension functions and
 * members of DensityTools, and each ends in dpToPx, dpToPxInt or spToPx.
 */
package com.zenderix.base.utils

import android.content.Context

val Number.dp: Float get() = dpToPx(this)

val Number.IntDp: Int get() = dpToPxInt(this)

val Number.sp: Float get() = spToPx(this)

/**
 * dp转px
 */
@JvmOverloads
fun <T : Number> dpToPx(dpValue: T, context: Context = AppManager.getContext()): Float {
    val density = context.resources.displayMetrics.density
    return dpValue.toFloat() * density
}

/**
 * dp转px
 */
@JvmOverloads
fun <T : Number> dpToPxInt(dpValue: T, context: Context = AppManager.getContext()): Int {
    val density = context.resources.displayMetrics.density
    // toInt truncates toward zero: 10 dp at density 2.625 gives 26.25, which is returned as 26.
    return (dpValue.toFloat() * density).toInt()
}

fun Context.getScreenSizeDp(): Pair<Float, Float> {
    val displayMetrics = resources.displayMetrics
    // The pair is height first, then width; a 1080x2400 screen at density 2.625 gives (914.3,
    // 411.4).
    return Pair(displayMetrics.heightPixels / displayMetrics.density, displayMetrics.widthPixels / displayMetrics.density)
}

@JvmOverloads
fun getScreenHeight(context: Context = AppManager.getContext()) = context.resources.displayMetrics.heightPixels

@JvmOverloads
fun getScreenWidth(context: Context = AppManager.getContext()) = context.resources.displayMetrics.widthPixels

/**
 * sp转px
 */
@JvmOverloads
fun <T : Number> spToPx(spValue: T, context: Context = AppManager.getContext()): Float {
    // scaledDensity already includes the user's font scale, so 14 sp at scaledDensity 3.3 gives
    // 46.2 px.
    val fontScale = context.resources.displayMetrics.scaledDensity
    return spValue.toFloat() * fontScale
}

val Int.string: String get() = ResourceUtil.getString(this)

fun Number.dpToPxExt(): Float = dpToPx(this)

fun Number.dpToPxIntExt(): Int = dpToPxInt(this)

fun Number.dp2px(): Float = dpToPx(this)

fun Number.dp2pxInt(): Int = dpToPxInt(this)

fun Int.getStringRes(): String = ResourceUtil.getString(this)

/**
 * The helpers above under one name, for the callers that call them on DensityTools.
 */
object DensityTools {
    fun dp(value: Number): Float = dpToPx(value)
    fun dp2px(value: Number): Float = dpToPx(value)
    // Passing the Context makes this call resolve to the top-level function; the one-argument
    // dpToPx inside this object is this member itself, which the other members here call.
    fun dpToPx(value: Number): Float = dpToPx(value, AppManager.getContext())
    fun dpToPxExt(value: Number): Float = dpToPx(value)
    fun dpToPxInt(value: Number): Int = dpToPxInt(value, AppManager.getContext())
    fun dpToPxIntExt(value: Number): Int = dpToPxInt(value)
    fun dip2px(value: Number): Int = dpToPxInt(value)
    fun sp2px(value: Number): Float = spToPx(value, AppManager.getContext())
    fun getStringRes(resId: Int): String = ResourceUtil.getString(resId)
    fun getScreenWidth(context: Context = AppManager.getContext()): Int = context.resources.displayMetrics.widthPixels
    fun getScreenSizeDp(context: Context): Pair<Float, Float> = context.getScreenSizeDp()
}
