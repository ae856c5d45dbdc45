/*
 * Shows one thumbnail in a post's image grid and opens the post's full image viewer when tapped. A
 * caller gets an instance from inflate, then calls bind for each cell with the image URL, the
 * cell's position and how many images remain beyond the grid. onFinishInflate hides the
 * remaining-count badge first, so only bind can show it.
 */
package com.zenderix.post.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.bridge.bo.BigImgInfoBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R

import kotlin.jvm.JvmOverloads

import unnamed.lazyNone

/**
 * 子类型
 */
class ChildImageItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    companion object {

        /**
         * The layout's root element must be this class, because any other root makes the cast
         * throw.
         */
        fun inflate(context: Context): ChildImageItemView {
            return LayoutInflater.from(context).inflate(
                R.layout.co_post_child_imge_item_layout,
                null
            ) as ChildImageItemView
        }

        private fun openBigImage(dataBo: PostBo, shownPosition: Int, it: View) {
            //打开大图
            val bigImgInfoBo = BigImgInfoBo()
            // Passes every image of the post, not just the tapped one, so the viewer can page
            // through them; it stays null when the post has no images.
            bigImgInfoBo.imgList = dataBo.images?.toMutableList()
            CommunityLaunch.instance.openBigImage(bigImgInfoBo, shownPosition, dataBo)
        }
    }

    private var position = 0

    private val imgView by lazyNone<ImageView> { findViewById(R.id.ivHomeItemChildImg) }
    private val indicatorView by lazyNone<TextView> { findViewById(R.id.tvChildImgCount) }


    fun bind(
        url: String,
        position: Int,
        lastCount: Int,
        dataBo: PostBo
    ) {
        GlideHelper.loadOssRoundImage(
            imgView, url,
            DensityTools.dpToPxExt(100),
            DensityTools.dpToPxExt(100),
            R.drawable.shape_eeeeee_cor8,
            DensityTools.dpToPxExt(8)
        )

        this.position = position
        //看看剩余几张
        if (position < 2 || lastCount <= 0) {
            //前两张图片或没有剩余图片时不显示剩余几张
            indicatorView.visibility = GONE
        } else {
            // Example: the third cell (position 2) with lastCount 4 shows "+4", while position 1
            // or a lastCount of 0 keeps the badge hidden.
            indicatorView.visibility = VISIBLE
            indicatorView.text = "+${lastCount}"
        }

        // Uses the position passed to bind, so each tap opens the viewer at this cell's image.
        setOnClickListener {
            //打开大图
            openBigImage(dataBo, position, it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        indicatorView.visibility = GONE
    }

}
