/*
 * Returns a bitmap the same size as the input, ignoring Glide's requested output size. The cache
 * key holds the radius, so blurs of different strength are cached apart.
 */
package com.zenderix.base.glide.transform

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Blurs by shrinking the image by the radius and scaling it back with filtering.
 */
class BlurTransform(private val context: Context, private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Example: a 400x300 image with radius 10 shrinks to 40x30 and grows back to 400x300; a
        // radius of 0 or less acts as 1, which only copies the image.
        val scale = radius.coerceAtLeast(1)
        // Each side is kept at least 1 px, since createScaledBitmap rejects a zero size.
        val small = Bitmap.createScaledBitmap(
            toTransform, (toTransform.width / scale).coerceAtLeast(1), (toTransform.height / scale).coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransform$radius".toByteArray())
    }

    /**
     * equals and hashCode agree with the disk cache key, so Glide treats two blurs with the same
     * radius as the same transformation.
     */
    override fun equals(other: Any?) = other is BlurTransform && other.radius == radius

    override fun hashCode() = "BlurTransform$radius".hashCode()
}
