/*
 * Leaves the round cut to Glide's TransformationUtils.circleCrop, then paints the border onto that
 * same bitmap. Width and colour together form its cache key, equality and hash, so each
 * combination is cached separately.
 */
package com.zenderix.base.glide.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops to a circle and draws a ring of borderWidth px in borderColor around it (none at 0).
 */
class CircleTransform(private val borderWidth: Float, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        // A width of zero or less skips the ring and returns the plain crop.
        if (borderWidth > 0) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                color = borderColor
            }
            // Uses the shorter side, so the circle fits even when the crop is not square.
            val size = minOf(circle.width, circle.height) / 2f
            // A stroke is centred on its path, so the ring's radius is pulled in by half the width
            // to keep it inside: a 100 px crop with a 4 px border draws at radius 48 and covers 46
            // to 50.
            Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, size - borderWidth / 2, paint)
        }
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("CircleTransform$borderWidth,$borderColor".toByteArray())
    }

    override fun equals(other: Any?) =
        other is CircleTransform && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = "CircleTransform$borderWidth,$borderColor".hashCode()
}
