/*
 * Shows an attached popup with one DeclareItemView for each declare of a post, each bound to the
 * post id, that declare, the user's current declare id and the full list. Item selections come
 * back through onDeclareSelected and are passed to the caller's block as status and declare id,
 * without the post id.
 */
package com.zenderix.post.pop

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPopLikeBinding
import com.zenderix.post.view.DeclareItemView
import com.lxj.xpopup.core.AttachPopupView

open class LikePop(
    context: Context,
    val postBo: PostBo,
    val block: (Int, Int)-> Unit,
) : AttachPopupView(context),
    DeclareItemView.DeclareSelectListener {

    override fun onCreate() {
        super.onCreate()
        val binding = CoPopLikeBinding.bind(popupImplView)
        // Clears the container first, so repeated creation rebuilds the list and does not append
        // duplicates.
        binding.container.removeAllViews()
        postBo.declares.forEach {
            binding.container.addView(
                DeclareItemView.create(context, this)
                .apply { bind(postBo.id,it,postBo.myDeclareId, postBo.declares) },
                LinearLayout.LayoutParams(-1 , -2)
                    .apply {
                        weight = 1f
                        gravity = Gravity.BOTTOM
                    } )
        }

    }


    override fun onDeclareSelected(postId: Int, status: Int, declareId: Int) {
        this.block.invoke(status, declareId)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.co_pop_like
    }
}
