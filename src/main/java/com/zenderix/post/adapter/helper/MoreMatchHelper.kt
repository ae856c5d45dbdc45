/*
 * A list row that only supplies the co_item_more_hot_match layout. Its convert binds nothing, so
 * the row shows the layout's static content.
 */
package com.zenderix.post.adapter.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

class MoreMatchHelper : BaseBo(), MultiItemBo {
    override fun getItemLayoutId(): Int {
        return R.layout.co_item_more_hot_match
    }

    override fun convert(holder: BaseViewHolder) {
    }
}
