/*
 * Builds the topic panel of the combined search results as a list nested inside the panel. The
 * first bind installs a layout that does not scroll vertically and a multi-type adapter. Every
 * bind then replaces the adapter's data with a copy of the topic items and wires "more" to report
 * "topic".
 */
package com.briravia.lkr.data.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.MultiItemBo

/**
 *  全部页面 搜索结果
 *  话题
 */
class SearchAllTopicHelper(val topicItems: List<SearchTopicHelper>, var moreClickListener: ((String) -> Any)?) :
    MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.rlTopic).apply {
            // The null check makes the setup run once per holder, so a recycled holder reuses its
            // existing adapter.
            if (layoutManager == null) {
                layoutManager = object : LinearLayoutManager(context) {
                    // Vertical scrolling is off, so the outer list handles vertical drags.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = KBoMultiQuickAdapter<SearchTopicHelper, BaseViewHolder>()
            }
        }
        (holder.getView<RecyclerView>(R.id.rlTopic).adapter as? KBoMultiQuickAdapter<SearchTopicHelper, BaseViewHolder>)?.setNewInstance(topicItems.toMutableList())

        holder.getView<View>(R.id.tvPanelMore).setOnClickListener {
            onTopicMoreClick(it)
        }
    }

    private fun onTopicMoreClick(view: View) {
        moreClickListener?.invoke("topic")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_all_topic_panel
    }
}
