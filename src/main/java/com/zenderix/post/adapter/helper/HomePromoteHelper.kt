/*
 * Holds one promotion entry and binds it to the promote row layout. convert writes name, time,
 * title and tag into text views. It loads the author avatar and the promotion image through Glide.
 * It also makes a tap anywhere on the row open url externally.
 */
package com.zenderix.post.adapter.helper

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.openExternalUrl
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

class HomePromoteHelper : BaseBo(), MultiItemBo {
    /**
     * 位置
     */
    var position = 0

    /**
     * 活动
     */
    var activity: String? = ""

    /**
     * 图标
     */
    var icon: String? = ""

    /**
     * 推广商名字
     */
    var name: String? = ""

    /**
     * 标签
     */
    var tag: String? = ""

    /**
     * 标题
     */
    var title: String? = ""

    /**
     * 跳转地址
     */
    var url: String? = ""

    /**
     * 发布时间
     */
    var time: String? = ""


    /**
     * 头像
     */
    var authorIcon: String? = ""

    override fun convert(holder: BaseViewHolder) {

        // Visibility is set on every bind, so a recycled view that was hidden for another item
        // shows again.
        holder.itemView.isVisible = true

        holder.setText(R.id.tvPromoteName, name)
        holder.setText(R.id.tvPromoteTime, time)

        GlideHelper.loadRoundCornerImage(
            holder.getView(R.id.ivPromoteHead),
            "",
            R.drawable.shape_eeeeee_top_bottom_end_cor_22,
            DensityTools.dpToPxExt(22),
            DensityTools.dpToPxExt(2),
            10
        )

        GlideHelper.loadCircleImage(
            holder.getView(R.id.ivPromoteHead), authorIcon, R.drawable.user_normal_ic, DensityTools.dpToPxExt(2)
        )

        // The gender icon always uses the resource for value 0; it is not read from any field.
        holder.setImageResource(R.id.tvPromoteGender, getUserPostGenderRes(0))

        holder.setText(R.id.ivPromoteTitle, title)
        holder.setText(R.id.tvPromoteTag, tag)

        // The cover uses an 8 dp corner, with the grey rounded shape as its placeholder.
        GlideHelper.loadRoundImage(
            holder.getView(R.id.ivPromoteImg), icon, R.drawable.shape_eeeeee_cor8, DensityTools.dpToPxExt(8)
        )

        holder.itemView.setOnClickListener {
            // A null url is passed on as an empty string.
            it.context.openExternalUrl(url.orEmpty())
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_channel_item_preomote
    }
}
