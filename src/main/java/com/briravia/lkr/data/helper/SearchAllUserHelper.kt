/*
 * Builds the user panel of the combined search results. Each bind rebuilds the grid with one
 * filled user cell per item and wires "more" to send the section key "user" to the owner's
 * listener.
 */
package com.briravia.lkr.data.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.briravia.lkr.view.SearchAllUserView
import com.zenderix.base.view.GridLayoutView
import com.zenderix.base.view.MultiItemBo

/**
 *  全部页面 搜索结果
 *  用户
 */
class SearchAllUserHelper(val userItems: List<SearchUserHelper>, var moreClickListener: ((String) -> Any)?) :
    MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        val view = holder.getView<GridLayoutView>(R.id.glView)
        // Old cells from a recycled holder are removed before refilling, so they do not pile up.
        view.removeAllViews()
        userItems.forEach { item ->
            SearchAllUserView.inflate5(view.context).apply {
                setUserInfo(item)
            }.also {
                view.addView(it)
            }
        }

        holder.getView<View>(R.id.tvPanelMore).setOnClickListener {
            onUserMoreClick(it)
        }
    }

    private fun onUserMoreClick(view: View) {
        moreClickListener?.invoke("user")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_all_user_panel
    }
}
