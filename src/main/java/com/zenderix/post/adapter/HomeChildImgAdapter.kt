/*
 * Adapter for the thumbnail strip of a post, where each item is an image URL loaded with 8f
 * rounded corners. Callers must set imgList (all images), shownImgList (the ones given to the
 * adapter) and postBo before any item binds, since convert reads all three lateinit fields. The
 * third item can overlay the count of images left out. Tapping any thumbnail opens the big image
 * viewer with the full list, the tapped position and the post.
 */
package com.zenderix.post.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.view.recycle.BaseVBAdapter
import com.zenderix.base.view.recycle.VBViewHolder
import com.zenderix.bridge.bo.BigImgInfoBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPostItemChildImageBinding

/**
 * 动态图片列表适配器
 */
class HomeChildImgAdapter : BaseVBAdapter<String, CoPostItemChildImageBinding>() {

    /**
     * 图片列表
     */
    lateinit var imgList: List<String>

    /**
     * 展示的图片列表
     */
    lateinit var shownImgList: List<String>

    /**
     * 点击时候所需的信息
     */
    lateinit var postBo: PostBo

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) =
        CoPostItemChildImageBinding.inflate(inflater, parent, false)

    override fun convert(holder: VBViewHolder<CoPostItemChildImageBinding>, imgUrl: String) {
        holder.binding.apply {
            val bindingIvImg = childImage
            val bindingIvBg = imageBackground
            val bindingTvNum = imageNumber
            GlideHelper.loadRoundImage(bindingIvImg, imgUrl, R.drawable.shape_eeeeee_cor8, 8f)
            // 第三张图片展示剩余图片数量
            val adapterPosition = holder.layoutPosition
            // Only position 2 can show the overlay, and only when imgList is longer than
            // shownImgList: with 5 images and 3 shown the text reads "+ 2".
            if (holder.layoutPosition == 2) {
                if (imgList.size - shownImgList.size > 0) {
                    // 展示背景
                    bindingIvBg.show()
                    bindingTvNum.show()
                    // 展示文本
                    bindingTvNum.text = "+ ${imgList.size - shownImgList.size}"
                }
            } else {
                bindingIvBg.hide()
                bindingTvNum.hide()
            }

            bindingIvImg.setOnClickListener {
                val bigImgInfoBo = BigImgInfoBo().apply {
                    // The viewer gets a new mutable list of every image, not only the shown ones,
                    // so the captured position indexes into the full list.
                    imgList = this@HomeChildImgAdapter.imgList.toMutableList()
                }
                CommunityLaunch.openBigImage(bigImgInfoBo, adapterPosition, postBo)
            }
        }
    }
}
