/*
 * Renders a horizontal strip of hot topics inside a channel row. A lazy adapter of HotTopicHelper
 * items is shared by every bind of this helper. Its click handler copies the tapped topic into a
 * TopicBo and opens the topic page. convert attaches the adapter and the spacing once per
 * RecyclerView, and hides the heading when no topics are loaded.
 */
package com.zenderix.post.adapter.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R

class ChannelTopicHelper : MultiItemBo {

    private val adapterLazy = lazy {
        val adapter = KBoMultiQuickAdapter<HotTopicHelper, BaseViewHolder>()
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val bo = TopicBo().apply {
                this.id = item.id
                this.cover = item.icon
                this.name = item.title
                this.fansCount = item.fans
            }
            CommunityLaunch.openTopic(bo)
        }
        adapter
    }

    fun getAdapter(): KBoMultiQuickAdapter<HotTopicHelper, BaseViewHolder> {
        return adapterLazy.value
    }

    override fun convert(holder: BaseViewHolder) {
        val rv = holder.getView<RecyclerView>(R.id.rvTopic)
        // The decoration and the adapter are set in the same branch, so the decoration is added
        // only once per RecyclerView.
        if (rv.adapter == null) {
            rv.addItemDecoration(TopicDecoration())
            rv.adapter = getAdapter()
        }
        // With zero items, for example before any data arrives, the heading is gone.
        holder.setGone(R.id.tvHotTopic, getAdapter().itemCount <= 0)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_channel_item_hot_topic
    }

    inner class TopicDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val childAdapterPosition = parent.getChildAdapterPosition(view)


            // Only the last item gets 15 dp of right padding. With 4 topics, position 3 gets it
            // and positions 0 to 2 get 0.
            if (childAdapterPosition == getAdapter().itemCount - 1) {
                outRect.right = DensityTools.dpToPxExt(15).toInt()
            } else {
                outRect.right = 0
            }
            outRect.bottom = DensityTools.dpToPxExt(8).toInt()
        }

    }
}
