/*
 * Image banner built on the default item layout. Subclasses supply loadImage, which receives each
 * item string and the layout's image view.
 */
package cn.ixderia.banner.adapter

import android.widget.ImageView
import cn.ixderia.banner.R

abstract class DefaultBannerAdapter:BannerAdapter<String>(R.layout.default_banner_item){

    override fun bindItem(holder: BannerViewHolder, data: String, position: Int) {
        holder.requireView<ImageView>(R.id.default_banner_image).also {
            loadImage(data,it)
        }
    }

    abstract fun loadImage(data:String,imageView:ImageView)
}
