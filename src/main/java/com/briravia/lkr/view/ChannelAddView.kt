/*
 * A row for a channel that can be added. setChannelInfo shows the channel's title and icon and
 * wires a click target, and the editor flag shows or hides the plus icon together with that
 * target. A click reports the view and its channel to the listener set through
 * setOnChannelAddedListener. Instances come from inflate2, whose layout must contain the child ids
 * used by the lazy lookups.
 */
package com.briravia.lkr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.briravia.lkr.R
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPxIntExt

/**
 * 可添加频道显示与编辑
 */
class ChannelAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The lookups resolve on first use, so they work only after the layout's children have been
     * inflated.
     */
    private val channelTitleView by lazy { findViewById<TextView>(R.id.tvReChannelName) }
    private val channelIconView by lazy { findViewById<ImageView>(R.id.ivReChannelIcon) }
    private val actionView by lazy { findViewById<ImageView>(R.id.ivReChannelPlus) }
    private val clickView by lazy { findViewById<View>(R.id.vClick) }
    private var channelInfo: ChannelInfoBo? = null
    private var channelAddedListener: OnChannelAddedListener? = null

    /**
     * While editor is false the click target is GONE, so no add event can fire.
     */
    var editor = false
        set(value) {
            field = value
            actionView.visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
            clickView.visibility = if (value) View.VISIBLE else View.GONE
        }

    fun setChannelInfo(channelInfoBo: ChannelInfoBo) {
        this.channelInfo = channelInfoBo
        channelTitleView.text = channelInfoBo.title
        // Before loading, the icon URL gets a PNG format and a 24dp-square resize appended.
        GlideHelper.loadImage(
            channelIconView,
            channelInfoBo.icon.appendPngFormat().appendResize(24.dpToPxIntExt(), 24.dpToPxIntExt()),
            R.drawable.channel_lol
        )
        // The listener is read when the click happens, so one set after this call is still used.
        // The lambda captures channelInfoBo, not the channelInfo field.
        clickView.setOnClickListener {
            channelAddedListener?.onChannelAdded(this, channelInfoBo)
        }
    }

    fun setOnChannelAddedListener(listener: OnChannelAddedListener?) {
        channelAddedListener = listener
    }

    companion object {
        /**
         * With a null parent, the XML root's layout params are not applied. The cast throws
         * ClassCastException if the layout root is not a ChannelAddView.
         */
        fun inflate2(context: Context): ChannelAddView {
            return LayoutInflater.from(context)
                .inflate(R.layout.view_item_channel_add, null) as ChannelAddView
        }
    }

    interface OnChannelAddedListener {

        fun onChannelAdded(channelAddView: ChannelAddView, channelInfo: ChannelInfoBo)
    }
}
