package cn.ixderia.banner.utils

import android.content.Context

/** This many dp in pixels on the context's screen. */
fun Float.dpToPx(context: Context): Float = this * context.resources.displayMetrics.density
