/*
 * Returns a new, empty KBoMultiQuickAdapter on each invocation, for use as HotMatchView's adapter
 * factory.
 */
package com.zenderix.post.view

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.MultiItemBo

object MatchAdapterFactory : () -> KBoMultiQuickAdapter<MultiItemBo, BaseViewHolder> {
    override fun invoke(): KBoMultiQuickAdapter<MultiItemBo, BaseViewHolder> {
        return KBoMultiQuickAdapter()
    }
}
