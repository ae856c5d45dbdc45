/*
 * Text banner that shows each string in the default text layout, applying textColor and textSize
 * each time an item is bound.
 */
package cn.ixderia.banner.adapter

import android.graphics.Color
import android.widget.TextView
import cn.ixderia.banner.R

class DefaultTextBannerAdapter:BannerAdapter<String>(R.layout.default_text_banner_item){
    var textColor = Color.parseColor("#8A000000")
    /**
     * Passed to TextView.textSize, which reads it as sp. Changes show only on views bound
     * afterwards.
     */
    var textSize = 14f

    override fun bindItem(holder: BannerViewHolder, data: String, position: Int) {
        holder.requireView<TextView>(R.id.default_banner_text).also {
            it.setTextColor(textColor)
            it.textSize = textSize
            it.text = data
        }
    }
}
