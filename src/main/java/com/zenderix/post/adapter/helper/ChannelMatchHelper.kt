/*
 * Hosts a nested match list inside a channel row. One lazily created adapter lives as long as this
 * helper, and callers fill it through getAdapter. convert then attaches that adapter to the row's
 * RecyclerView.
 */
package com.zenderix.post.adapter.helper

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

class ChannelMatchHelper : MultiItemBo {
    private val adapterLazy = lazy {
        KBoMultiQuickAdapter<MatchHelper, BaseViewHolder>()
    }

    fun getAdapter(): KBoMultiQuickAdapter<MatchHelper, BaseViewHolder> {
        return adapterLazy.value
    }

    override fun convert(holder: BaseViewHolder) {
        val rv = holder.getView<RecyclerView>(R.id.rvMatch)
        // The adapter is attached only when the view has none yet, so binding the same row again
        // keeps the current adapter.
        if (rv.adapter == null) {
            rv.adapter = getAdapter()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_channel_item_hot_match
    }

}
