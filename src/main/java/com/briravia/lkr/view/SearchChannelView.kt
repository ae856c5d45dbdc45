/*
 * A tab bar of six search channels, each title paired by array index with an indicator view. After
 * inflation it selects index 0 and wires the title clicks. A click restyles the tabs through
 * `setSelectPosition`, then reports the index to the listener.
 */
package com.briravia.lkr.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briravia.lkr.R
import unnamed.LazyFactory

/**
 * 搜索频道切换
 */
class SearchChannelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The array order defines the channel index used everywhere: the title and indicator arrays
     * must keep the same length and order.
     */
    private val channelTitleViews by LazyFactory.create {
        arrayOf<TextView>(
            findViewById(R.id.tvTableAll),
            findViewById(R.id.tvTablePost),
            findViewById(R.id.tvTableTopic),
            findViewById(R.id.tvTableUser),
            findViewById(R.id.tvTableTeam),
            findViewById(R.id.tvTablePlayer)
        )
    }

    private val channelIndicatorViews by LazyFactory.create {
        arrayOf<View>(
            findViewById(R.id.ivAllIndicator),
            findViewById(R.id.ivPostIndicator),
            findViewById(R.id.ivTopicIndicator),
            findViewById(R.id.ivUserIndicator),
            findViewById(R.id.ivTeamIndicator),
            findViewById(R.id.ivPlayerIndicator)
        )
    }

    /**
     * Starting at -1 means nothing is selected, so the first `setSelectPosition(0)` passes the
     * inequality check and applies the styles.
     */
    private var selectPosition = -1

    var searchChannelChangeListener: OnSearchChannelChangeListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Setting the initial tab here does not notify the listener, because only `onChannelClick`
        // calls it.
        setSelectPosition(0)

        channelTitleViews.forEachIndexed { index, it -> it.setOnClickListener { onChannelClick(index, it) } }
    }

    fun setSelectPosition(position: Int) {
        // Repeating the current position does nothing. An out-of-range value such as 6 matches no
        // index, so every title turns #666666 normal and every indicator is hidden.
        if (selectPosition != position) {
            selectPosition = position

            channelTitleViews.forEachIndexed { index, textView ->
                val colorStr = if (index == position) {
                    "#333333"
                } else {
                    "#666666"
                }

                textView.setTextColor(Color.parseColor(colorStr))
                if (index == position) {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                } else {
                    textView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
            }

            channelIndicatorViews.forEachIndexed { index, view ->
                view.visibility = if (index == position) {
                    View.VISIBLE
                } else {
                    // `GONE` also frees the layout space of unselected indicators.
                    View.GONE
                }
            }
        }
    }

    private fun onChannelClick(position: Int, v: View) {
        setSelectPosition(position)
        // This runs even when the already-selected tab is tapped, since the equality check only
        // skips restyling.
        searchChannelChangeListener?.onChannelChanged(position)
    }

    interface OnSearchChannelChangeListener {
        fun onChannelChanged(position: Int)
    }
}
