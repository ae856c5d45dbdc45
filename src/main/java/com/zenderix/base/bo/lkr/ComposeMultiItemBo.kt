/*
 * Lets a list item draw itself with Compose: convert fills the holder's ComposeView with the
 * subclass's compose() content, and every item uses one shared layout.
 */
package com.zenderix.base.bo.lkr

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.R
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.view.MultiItemBo

abstract class ComposeMultiItemBo : BaseBo(), MultiItemBo {

    override fun convert(holder: BaseViewHolder) {
        // cvMain is looked up in the layout returned by getItemLayoutId, so the two must match.
        holder.getView<ComposeView>(R.id.cvMain).setContent {
            compose()
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.compose_list_item
    }

    @Composable
    abstract fun compose()

}
