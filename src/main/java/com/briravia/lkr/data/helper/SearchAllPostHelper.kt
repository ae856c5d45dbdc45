/*
 * Builds the post panel of the combined search results as a list nested inside the panel. On the
 * first bind the nested list gets a layout that does not scroll vertically and a multi-type
 * adapter. Every bind then replaces that adapter's data with a copy of the post items and wires
 * "more" to report "post".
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
 *  帖子
 */
class SearchAllPostHelper(val postItems: List<SearchPostHelper>, var moreClickListener: ((String) -> Any)?) :
    MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        holder.getView<RecyclerView>(R.id.rlPost).apply {
            // The setup runs only when no layout manager exists yet, so a recycled holder keeps
            // its adapter instead of getting a new one on each bind.
            if (layoutManager == null) {
                layoutManager = object : LinearLayoutManager(context) {
                    // With vertical scrolling turned off, vertical drags are left to the outer
                    // list.
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                adapter = KBoMultiQuickAdapter<SearchPostHelper, BaseViewHolder>()
            }
        }
        (holder.getView<RecyclerView>(R.id.rlPost).adapter as? KBoMultiQuickAdapter<SearchPostHelper, BaseViewHolder>)?.setNewInstance(postItems.toMutableList())

        holder.getView<View>(R.id.tvPanelMore).setOnClickListener {
            onPostMoreClick(it)
        }
    }

    private fun onPostMoreClick(view: View) {
        moreClickListener?.invoke("post")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_all_post_panel
    }
}
