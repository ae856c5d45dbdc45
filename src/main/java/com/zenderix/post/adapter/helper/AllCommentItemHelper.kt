/*
 * Supplies a fixed title row for the full comment list; convert binds nothing, so the row shows
 * its layout as inflated.
 */
package com.zenderix.post.adapter.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

/**
 * 查看全部评论 item 头
 */
class AllCommentItemHelper : MultiItemBo {

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_comment_all_title
    }

    override fun convert(holder: BaseViewHolder) {
    }

}
