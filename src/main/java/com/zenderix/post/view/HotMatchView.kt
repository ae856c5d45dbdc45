/*
 * Shows a horizontal list of hot matches ending in one "more" entry. setHotMatch fills the adapter
 * and appends that entry. Clicks are routed by item view type: a match opens through MatchLaunch
 * with its id and type, and the "more" entry posts a JumpHomeTableEvent(2) on LiveEventBus.
 * MatchDecoration spaces the items by their position, with wider outer margins at both ends.
 * Instances come from inflate, and the list is wired once in onFinishInflate.
 */
package com.zenderix.post.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.JumpHomeTableEvent
import com.zenderix.base.utils.DensityTools
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.post.adapter.helper.MatchHelper
import com.zenderix.post.adapter.helper.MoreMatchHelper
import com.zenderix.post.data.R
import unnamed.LazyFactory

class HotMatchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val matchAdapter by LazyFactory.create(MatchAdapterFactory)

    private val matchRecyclerView by LazyFactory.create { findViewById<RecyclerView>(R.id.rvMatch) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Wiring happens here because rvMatch exists only once inflation has finished.
        matchRecyclerView.adapter = matchAdapter
        matchRecyclerView.addItemDecoration(MatchDecoration())

        matchAdapter.setOnItemClickListener { adapter, view, position ->
            val itemViewType = adapter.getItemViewType(position)

            // Item view types are compared with layout resource ids.
            if (itemViewType == R.layout.co_item_hot_match) {
                val item = matchAdapter.getItem(position)
                // The safe cast skips any item at this type that is not a MatchHelper.
                val matchHelper = item as? MatchHelper
                matchHelper?.let {
                    MatchLaunch.openMatch(
                        matchHelper.id.toString(),
                        matchHelper.type
                    )
                }
            } else if (itemViewType == R.layout.co_item_more_hot_match) {
                LiveEventBus.get(JumpHomeTableEvent::class.java).post(JumpHomeTableEvent(2))
            }
        }
    }

    fun setHotMatch(matchHelpers: List<MatchHelper>) {
        // toList hands the adapter a copy, so later changes to the caller's list do not reach it.
        matchAdapter.setList(matchHelpers.toList())
        // Inserting at index size makes the "more" entry last: 3 matches give positions 0 to 2
        // plus "more" at 3. An empty list leaves only the "more" entry.
        matchAdapter.addData(matchHelpers.size, MoreMatchHelper())
    }

    companion object {
        fun inflate(context: Context?): HotMatchView =
            LayoutInflater.from(context).inflate(R.layout.co_channel_item_hot_match, null) as HotMatchView
    }

    /**
     * Declared inner so it can read matchAdapter.itemCount.
     */
    inner class MatchDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // With 4 items, position 0 gets 13 dp left and 6 dp right, position 3 gets 6 dp left
            // and 13 dp right, and positions 1 and 2 get 6 dp on each side. A single item matches
            // the first branch, so its right offset is 6 dp.
            when (position) {
                0 -> {
                    outRect.left = DensityTools.dpToPxExt(13).toInt()
                    outRect.right = DensityTools.dpToPxExt(6).toInt()
                }
                matchAdapter.itemCount - 1 -> {
                    outRect.right = DensityTools.dpToPxExt(13).toInt()
                    outRect.left = DensityTools.dpToPxExt(6).toInt()
                }
                else -> {
                    outRect.left = DensityTools.dpToPxExt(6).toInt()
                    outRect.right = DensityTools.dpToPxExt(6).toInt()
                }
            }
            // Every item gets the same vertical offsets, 8 dp on top and 3 dp below.
            outRect.bottom = DensityTools.dpToPxExt(3).toInt()
            outRect.top = DensityTools.dpToPxExt(8).toInt()
        }
    }
}
