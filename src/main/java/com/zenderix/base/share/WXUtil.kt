/*
 * Converts a bitmap to JPEG bytes at quality 90.
 */
package com.zenderix.base.share

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

object WXUtil {
    /**
     * The bitmap as JPEG bytes, as WeChat takes a message thumbnail. With needRecycle the bitmap is
     * recycled once compressed.
     */
    fun bitmapToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
        // Recycling comes after compress, so the returned bytes are whole, but the bitmap cannot
        // be drawn again.
        if (needRecycle) bitmap.recycle()
        return output.toByteArray()
    }
}
