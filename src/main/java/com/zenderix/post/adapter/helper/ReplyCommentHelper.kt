/*
 * A reply item built on ReplyCommentModel. Its convert hands the item to ReplyCommentView, which
 * does the drawing. The item also owns a sticker adapter. A private setup routine shows a
 * three-column sticker grid and attaches that adapter. isClickable applies the same delete-flag
 * and status rule that the top-level comment uses.
 */
package com.zenderix.post.adapter.helper

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.bo.lkr.ReplyCommentModel
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R
import com.zenderix.post.view.comment.ExpressionDecoration
import com.zenderix.post.view.comment.ReplyCommentView

@SuppressLint("CheckResult", "ClickableViewAccessibility")
class ReplyCommentHelper : ReplyCommentModel(), MultiItemBo, LiveEvent {

    @Transient
    val expressionAdapter = KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.co_sticker_item)
    var postId: Int = 0

    private fun initExpressionView(holder: BaseViewHolder) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rvSticker)
        if (recyclerView != null) {
            recyclerView.visibility = View.VISIBLE
            // The layout manager, adapter and decoration are attached only when the RecyclerView
            // has no layout manager yet. This keeps a reused view from stacking duplicate
            // decorations.
            if (recyclerView.layoutManager == null) {
                // The grid uses three columns. Vertical scrolling is turned off so the grid does
                // not scroll inside the outer list.
                val layoutManager = object : GridLayoutManager(recyclerView.context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = expressionAdapter
                recyclerView.addItemDecoration(ExpressionDecoration())
            }
            // The sticker data is reset on every call, even when the setup above was skipped.
            expressionAdapter.setList(null)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_post_child
    }

    override fun convert(holder: BaseViewHolder) {
        //直接用自定义ReplyCommentView来显示
        val commentView = holder.itemView as? ReplyCommentView ?: return
        commentView.setReplyComment(this)
    }

    /**
     * A reply is not clickable when deleteFlag is non-zero or when status is 6.
     */
    fun isClickable(): Boolean {
        //评论删除状态过滤
        return deleteFlag == 0 && this.status != 6
    }

}
