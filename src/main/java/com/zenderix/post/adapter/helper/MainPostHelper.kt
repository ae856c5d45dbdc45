/*
 * Represents a feed post that also picks its own row layout and binding by type: 1 image, 2 video,
 * 3 audio, 4 hot-topic strip, 5 promotion, and any other value falls back to the image row.
 * getItemLayoutId and convert must stay in step, because convert binds view IDs that exist only in
 * the layout chosen for the same type. The Home adapters bind post bodies, while types 4 and 5 are
 * bound here from hot and promote. Each instance keeps its own topic adapter, and taps pass
 * itemAlisa on to the topic page.
 */
package com.zenderix.post.adapter.helper

import android.graphics.Rect
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.PromoteBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.openExternalUrl
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.adapter.HomeAudioAdapter
import com.zenderix.post.adapter.HomeImageAdapter
import com.zenderix.post.adapter.HomeVideoAdapter
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPostItemAudioBinding
import com.zenderix.post.data.databinding.CoPostItemImageBinding
import com.zenderix.post.data.databinding.CoPostItemVideoBinding

open class MainPostHelper : PostBo, MultiItemBo {
    /**
     * 热门话题
     */
    var hot: List<HotTopicHelper> = arrayListOf()

    /**
     * 推广信息
     */
    var promote: PromoteBo? = null

    /**
     * Marked transient so serializers that honor the modifier skip it; there is one adapter per
     * post instance.
     */
    @Transient
    private val topicAdapter = KBoMultiQuickAdapter<HotTopicHelper, BaseViewHolder>().apply {
        setOnItemClickListener { _, _, position ->
            val item = getItem(position)
            val bo = TopicBo().apply {
                this.id = item.id
                this.cover = item.icon
                this.name = item.title
                this.fansCount = item.fans
            }
            CommunityLaunch.openTopic(bo, itemAlisa)
        }
    }

    /**
     * Passes a fixed alias to PostBo; the other constructor lets callers choose it.
     */
    constructor() : super("首页列表")

    constructor(itemAlisa: String) : super(itemAlisa)

    override fun getItemLayoutId(): Int {
        return when (type) {
            1 -> R.layout.co_post_item_image
            2 -> R.layout.co_post_item_video
            3 -> R.layout.co_post_item_audio
            4 -> R.layout.co_channel_item_hot_topic
            5 -> R.layout.co_channel_item_preomote
            else -> R.layout.co_post_item_image
        }
    }

    override fun convert(holder: BaseViewHolder) {

        when (type) {
            2 -> {
                val holderView = CoPostItemVideoBinding.bind(holder.itemView)
                // The video binding also receives the adapter position, which the other types do
                // not.
                HomeVideoAdapter.convert(holder.itemView.context,holderView, this, holder.adapterPosition)
            }
            3 -> {
                val context = holder.itemView.context
                val holderView = CoPostItemAudioBinding.bind(holder.itemView)
                HomeAudioAdapter.bind(context, holderView, this)
            }
            4 -> {
                convertHotTopic(holder)
            }
            5 -> {
                convertPromote(holder)
            }
            else -> {
                val holderView = CoPostItemImageBinding.bind(holder.itemView)
                HomeImageAdapter.bind(holderView, this)
            }
        }
    }

    private fun convertHotTopic(holder: BaseViewHolder) {
        val rv = holder.getView<RecyclerView>(R.id.rvTopic)
        // The adapter is set on every bind, because a recycled RecyclerView may still hold another
        // post's topic adapter.
        rv.adapter = topicAdapter
        // Checking the decoration count keeps a recycled view from stacking one more
        // TopicDecoration on each bind.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(TopicDecoration())
        }
        // Replaces the adapter's list with a copy of hot, so later changes to hot reach the
        // adapter only on the next bind.
        setChannelTopicHelper(hot)
        holder.setGone(R.id.tvHotTopic, topicAdapter.itemCount <= 0)
    }

    private fun convertPromote(holder: BaseViewHolder) {
        // When promote is null the block is skipped, and nothing in the row is rebound.
        promote?.let {

            holder.itemView.isVisible = true

            holder.setText(R.id.tvPromoteName, it.name)
            holder.setText(R.id.tvPromoteTime, it.time)

            GlideHelper.loadOssRoundImage(
                holder.getView(R.id.ivPromoteHead),
                it.authorIcon,
                DensityTools.dpToPxExt(42),
                DensityTools.dpToPxExt(42),
                R.drawable.shape_eeeeee_top_bottom_end_cor_22,
                DensityTools.dpToPxExt(22),
                DensityTools.dpToPxExt(2),
                10
            )

            holder.setImageResource(R.id.tvPromoteGender, getUserPostGenderRes(0))

            holder.setText(R.id.ivPromoteTitle, it.title)
            holder.setText(R.id.tvPromoteTag, it.tag)

            GlideHelper.loadOssRoundImage(
                holder.getView(R.id.ivPromoteImg),
                it.icon,
                null,
                DensityTools.dpToPxExt(185),
                R.drawable.shape_eeeeee_cor8,
                DensityTools.dpToPxExt(8)
            )

            holder.itemView.setOnClickListener { v ->
                val url = it.url
                // A null or empty url makes the tap do nothing.
                if (url.isNullOrEmpty()) return@setOnClickListener
                v.context.openExternalUrl(url)
            }
        }
    }


    private fun setChannelTopicHelper(
        topicHelpers: List<HotTopicHelper>
    ) {
        topicAdapter.updateData(topicHelpers.toMutableList())
    }

    inner class TopicDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Example with 3 topics: position 0 gets 12 dp left and 0 right, position 1 gets 9 dp
            // left, and position 2 gets 9 dp left and 12 dp right. Every item gets 3 dp at the
            // bottom.
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            if (childAdapterPosition == 0) {
                outRect.left = DensityTools.dpToPxExt(12).toInt()
            } else {
                outRect.left = DensityTools.dpToPxExt(9).toInt()
            }
            if (childAdapterPosition == topicAdapter.itemCount - 1) {
                outRect.right = DensityTools.dpToPxExt(12).toInt()
            } else {
                outRect.right = 0
            }
            // 间距3
            outRect.bottom = DensityTools.dpToPxExt(3).toInt()
        }

    }
}
