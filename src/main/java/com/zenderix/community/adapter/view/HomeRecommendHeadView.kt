/*
 * Shows a header of recommended users: a prompt row that opens the recommend-follow route, and a
 * list in which each user is drawn as a name and round avatar and opens that user's page on tap.
 * inflateHead builds the view from its layout, and onFinishInflate wires the prompt click and the
 * list adapter. setRecommendData then replaces the list contents. The adapter is created lazily,
 * so data passed later goes to the same instance the RecyclerView holds.
 */
package com.zenderix.community.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.UserBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.community.R
import kotlin.jvm.JvmOverloads

class HomeRecommendHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The layout's root must be this class, or the cast throws. Inflating with a null root
         * leaves layout params to be set by whoever adds the head.
         */
        fun inflateHead(context: Context?) = LayoutInflater.from(context).inflate(R.layout.co_item_fav_list_head, null) as HomeRecommendHeadView
    }

    private val recommendAdapter by lazy {
        KQuickAdapter<UserBo, BaseViewHolder>(R.layout.co_item_fav_list_head_item)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.clPromptFav).setOnClickListener {
            ARouter.getInstance().build("/module_user/recommend_follow").navigation()
        }
        findViewById<RecyclerView>(R.id.rvFav).apply {
            isFocusableInTouchMode = false
            requestFocus()
            // Turned off so the list does not take part in nested scrolling with an enclosing
            // scroller.
            isNestedScrollingEnabled = false
            adapter = recommendAdapter
        }
                .also {
                    recommendAdapter.setConvertBlock { holder, user ->
                        holder.setText(R.id.tvName, user.name)
                        // The avatar is requested at 52dp square, converted to pixels, with
                        // user_normal_ic passed as the last argument.
                        GlideHelper.loadOssCircleImage(holder.getView<ImageView>(R.id.ivIcon),
                                user.icon,
                                DensityTools.dpToPxExt(52),
                                DensityTools.dpToPxExt(52),
                                R.drawable.user_normal_ic)
                    }
                    // The fixed string is passed with each tap, so every user opened from this
                    // header carries the same label.
                    recommendAdapter.setOnItemClickListener { _, user ->
                        UserLaunch.openUserCenter(user.id, "热门评论头像")
                    }
                }
    }

    fun setRecommendData(recommends: List<UserBo>?) {
        recommendAdapter.setList(recommends)
    }
}
