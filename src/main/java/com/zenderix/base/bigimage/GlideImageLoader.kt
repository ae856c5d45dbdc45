/*
 * Default image loader for the pager. Invoking it as a function passes the string to Glide, which
 * loads it into the given view using the pager's context.
 */
package com.zenderix.base.bigimage

import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideImageLoader(val pager: BigImagesViewPager) : (String, ImageView) -> Unit {
    override fun invoke(image: String, photoView: ImageView) {
        load(image, photoView)
    }

    fun load(image: String, photoView: ImageView) {
        Glide.with(this.pager.context).load(image).into(photoView)
    }
}
