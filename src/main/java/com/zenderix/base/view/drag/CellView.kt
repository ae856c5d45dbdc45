/*
 * Shows one channel cell as a title and an icon, both found by id in the inflated layout.
 * setCellInfo binds a CellInfo, writes its title and loads its icon through GlideHelper;
 * getCellInfo returns that same object. After inflation, a one-shot global layout listener copies
 * the view's x and y into the bound CellInfo, so setCellInfo must run before the first layout
 * pass.
 */
package com.zenderix.base.view.drag

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenderix.base.R
import com.zenderix.base.glide.GlideHelper

import unnamed.LazyFactory

class CellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(
        context,
        attrs,
        defStyleAttr
) {
    private val channelTitleLazy = LazyFactory.createLazy<TextView> {
        findViewById<TextView>(R.id.tvReChannelName)
    }
    private val channelIconLazy = LazyFactory.createLazy<ImageView> {
        findViewById<ImageView>(R.id.ivReChannelIcon)
    }
    private fun getChannelIconView() = channelIconLazy.value
    private fun getChannelTitleView() = channelTitleLazy.value

    // Records the laid-out position of this cell once, after the first layout pass
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed first so the position is captured only from the first layout pass, not from
            // every later one.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            currentCellInfo.apply {
                posX = this@CellView.x
                posY = this@CellView.y
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    companion object

    /**
     * lateinit: reading it through getCellInfo or the layout listener before setCellInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentCellInfo: CellInfo

    fun getCellInfo(): CellInfo = currentCellInfo

    fun setCellInfo(cellInfo: CellInfo) {
        currentCellInfo = cellInfo
        // A null channelInfo passes a null title, which leaves the TextView empty.
        getChannelTitleView().text = cellInfo.channelInfo?.title
        GlideHelper.loadImage(getChannelIconView(), cellInfo.channelInfo?.icon, R.drawable.channel_lol)
    }
}
