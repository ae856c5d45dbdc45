/*
 * Binds one image post row, with the header and footer filled through HomeTypeItemView. Up to
 * three ChildImageItemView cells are inflated into gridLayout, and the title and root both open
 * the post detail page. The grid is emptied before it is refilled, since a reused row would
 * otherwise keep the cells of the previous post.
 */
package com.zenderix.post.adapter

import android.view.View
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.adapter.itemview.ChildImageItemView
import com.zenderix.post.adapter.itemview.HomeTypeItemView
import com.zenderix.post.data.databinding.CoPostItemImageBinding

object HomeImageAdapter {

    fun bind(viewBinding: CoPostItemImageBinding, dataBo: PostBo) {
        viewBinding.apply {
            val bindingTitle = imageTitle
            val bindingFooter = imageInfo.bottomView
            HomeTypeItemView(root.context).bindHeader(dataBo, bindingTitle, bindingFooter)

            // 展示图片
            val images = dataBo.images
            if (images == null) {
                gridLayout.visibility = View.GONE
            } else {
                // A null list only hides the grid, while an empty list also clears the old cells.
                if (dataBo.images.isNullOrEmpty()) {
                    gridLayout.visibility = View.GONE
                    gridLayout.removeAllViews()
                } else {
                    gridLayout.removeAllViews()
                    gridLayout.visibility = View.VISIBLE
                    images.forEachIndexed { index, s ->
                        if (index < 3) {
                            gridLayout.addView(
                                ChildImageItemView.inflate(
                                    root.context
                                )
                                    .also {
                                        // The third argument is the number of images after this
                                        // one, floored at 0: with 5 images, index 0 gets 4 and
                                        // index 2 gets 2.
                                        it.bind(s, index, 0.coerceAtLeast(images.size - index - 1), dataBo)
                                    }
                            )
                        }
                    }
                }
            }

            bindingTitle.title.setOnClickListener { openPostDetail(dataBo, it) }
            root.setOnClickListener { openPostDetailFromRoot(dataBo, it) }
        }
    }

    /**
     * 打开动态详情页
     */
    private fun openPostDetail(dataBo: PostBo, view: View) {
        CommunityLaunch.openPostDetail(dataBo.id, dataBo.itemAlisa)
    }

    /**
     * 打开动态详情页
     */
    private fun openPostDetailFromRoot(dataBo: PostBo, view: View) {
        CommunityLaunch.openPostDetail(dataBo.id, dataBo.itemAlisa)
    }
}
