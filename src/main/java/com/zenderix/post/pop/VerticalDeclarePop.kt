/*
 * Attach popup that lists each of a post's declares as one VerticalDeclareItemView row and hands a
 * row's selection back through the block given to the constructor; backStyle switches both the
 * container background and the rows' style.
 */
package com.zenderix.post.pop

import android.content.Context
import android.widget.LinearLayout
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPopLikeVerticalBinding
import com.zenderix.post.view.VerticalDeclareItemView
import com.lxj.xpopup.core.AttachPopupView

/**
 * 功能：帖子选择器弹窗
 */
class VerticalDeclarePop(
    context: Context,
    val postBo: PostBo,
    val backStyle: Boolean,
    val block: (postId: Int, declareId: Int) -> Unit
) : AttachPopupView(context),
    VerticalDeclareItemView.DeclareSelectListener {

    /**
     * Bound lazily to popupImplView on first access, which happens in onCreate.
     */
    private val popBinding by lazy { CoPopLikeVerticalBinding.bind(popupImplView) }

    override fun onCreate() {
        super.onCreate()
        if (backStyle) {
            popBinding.declareContainer.setBackgroundResource(R.drawable.shape_round_333333_shadow_rect_30dp)
        }
        // Clearing first keeps the rows matching postBo.declares, with no duplicates if onCreate
        // runs again.
        popBinding.declareContainer.removeAllViews()
        postBo.declares.forEach {
            val declareView = VerticalDeclareItemView.create(
                context,
                backStyle,
                this)
            // Each row gets the post id, its own declare, the user's myDeclareId and the full
            // declare list.
            declareView.bind(
                postBo.id,
                it,
                postBo.myDeclareId,
                postBo.declares
            )
            // The -1 and -2 values are MATCH_PARENT width and WRAP_CONTENT height.
            popBinding.declareContainer.addView(
                declareView,
                LinearLayout.LayoutParams(
                    -1, -2
                )
            )
        }
    }

    override fun getImplLayoutId(): Int = R.layout.co_pop_like_vertical

    override fun onDeclareSelected(postId: Int, result: Int, declareId: Int) {
        // Forwards the row's result and declareId to the caller's block.
        block.invoke(result, declareId)
    }

}
