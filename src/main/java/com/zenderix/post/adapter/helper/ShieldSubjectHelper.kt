/*
 * A list row for a shielded entry. Both the layout and the binding depend on module: "topic"
 * selects the topic layout, and any other value selects the user layout. Each branch shows the
 * title with a "#" prefix and an add-time label, loads a 42dp logo with its own fallback drawable,
 * and binds ShieldButtonView with a type key, id and isShield. getItemLayoutId and convert test
 * the same condition, so they must change together.
 */
package com.zenderix.post.adapter.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R
import com.zenderix.post.model.bo.ShieldSubjectBo
import com.zenderix.post.view.ShieldButtonView

class ShieldSubjectHelper : ShieldSubjectBo(), MultiItemBo {

    override fun getItemLayoutId(): Int {
        // Any module other than "topic", including an empty one, selects the user layout.
        return if (module == "topic") R.layout.co_item_shield_topic else R.layout.co_item_shield_user_layout
    }


    override fun convert(holder: BaseViewHolder) {
        if (module == "topic") {
            //话题
            holder.setText(R.id.tvTopicName, "#" + title)
            holder.setText(R.id.tvAddTime, "添加时间：" + time)
            holder.getView<ImageView>(R.id.ivTopicIcon).apply {
                // The logo is requested at 42dp by 42dp, with the topic placeholder used as the
                // fallback.
                GlideHelper.loadOssImageWithFallback(
                    this,
                    logo,
                    42.dpToPxExt(),
                    42.dpToPxExt(),
                    R.drawable.ic_topic_normal
                )
            }

            val ivShieldView = holder.getView<ShieldButtonView>(R.id.ivShieldView)
            // The button gets the "topic" key, this id and the current isShield, so it starts in
            // the right shielded state.
            ivShieldView.bindShield(
                "topic",
                id,
                isShield
            )
        } else {
            //用户
            holder.setText(R.id.tvUserName, "#" + title)
            holder.setText(R.id.tvCreateTime, "添加时间：" + time)
            holder.getView<ImageView>(R.id.ivUserIcon).apply {
                GlideHelper.loadOssImageWithFallback(
                    this,
                    logo,
                    42.dpToPxExt(),
                    42.dpToPxExt(),
                    R.drawable.user_normal_ic
                )
            }
            val ivShieldView = holder.getView<ShieldButtonView>(R.id.ivShieldView)
            // The user branch passes "user" as the key, with the same id and isShield.
            ivShieldView.bindShield(
                "user",
                id,
                isShield
            )
        }
    }
}
