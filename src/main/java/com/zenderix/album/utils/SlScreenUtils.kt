/*
 * Reports the current display width in pixels, read from the context's resources.
 */
package com.zenderix.album.utils

import android.content.Context

object SlScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
