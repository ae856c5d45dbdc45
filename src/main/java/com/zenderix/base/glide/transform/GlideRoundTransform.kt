/*
 * Its cache key, equality and hash cover radius, corner mask and borderWidth, so changing any of
 * them produces a separately cached result.
 */
package com.zenderix.base.glide.transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Center-crops, insets the image by borderWidth px and rounds the corners named in corner by
 * radius px: 1 top left, 2 top right, 4 bottom right, 8 bottom left (15 = all four).
 */
class GlideRoundTransform(private val radius: Float, private val corner: Int) : BitmapTransformation() {

    /**
     * In px; it only shrinks the crop by twice its value, and as part of the key a changed value
     * makes this a different transformation to Glide.
     */
    var borderWidth: Float = 0f

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 200x100 target with borderWidth 3 crops to 194x94; each side is kept at least
        // 1 px.
        val inset = (borderWidth * 2).toInt()
        val cropped = TransformationUtils.centerCrop(
            pool, toTransform, (outWidth - inset).coerceAtLeast(1), (outHeight - inset).coerceAtLeast(1)
        )
        // Gives radius for a corner whose bit is set, else 0; corner 5 (1 + 4) rounds top left and
        // bottom right and leaves the other two square.
        fun r(flag: Int) = if (corner and flag != 0) radius else 0f
        return TransformationUtils.roundedCorners(pool, cropped, r(1), r(2), r(4), r(8))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideRoundTransform$radius,$corner,$borderWidth".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform &&
            other.radius == radius && other.corner == corner && other.borderWidth == borderWidth

    override fun hashCode() = "GlideRoundTransform$radius,$corner,$borderWidth".hashCode()
}
