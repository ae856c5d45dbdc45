/*
 * Fills the shared header of a post list item: avatar, name, gender icon, time, the title with its
 * topic prefix, and the bottom bar. It also sets taps on the name, the topic and the more button.
 * The instance keeps only the Context, which the more-button popup needs. The click handlers live
 * in a private companion and receive the post, plus this instance for the popup. bindHeader sets
 * every listener again on each call, so a recycled binding always acts on the latest post.
 */
package com.zenderix.post.adapter.itemview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.view.isVisible

import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPostItemHeadBinding
import com.zenderix.post.pop.MorePopupView
import com.zenderix.post.view.post.PostItemBottomView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class HomeTypeItemView(activity: Context) {

    val context = activity

    fun bindHeader(
        dataBo: PostBo,
        includeTitle: CoPostItemHeadBinding,
        bottomView:PostItemBottomView
    ) {
        val name = dataBo.user?.name
        //设置头像
        GlideHelper.loadOssRoundImage(
            includeTitle.head,
            dataBo.user?.icon,
            DensityTools.dpToPxExt(42),
            DensityTools.dpToPxExt(42),
            R.drawable.user_normal_ic,
            DensityTools.dpToPxExt(24),
            DensityTools.dpToPxExt(0),
            10
        )
        includeTitle.name.text = name
        includeTitle.name.setOnClickListener {
            onUserClick(dataBo, it)
        }
        // The group view is hidden only when itemAlisa equals the user-homepage label; every other
        // alias shows it.
        includeTitle.group.isVisible = dataBo.itemAlisa != "用户首页"
        //设置性别
        includeTitle.gender.setImageResource(getUserPostGenderRes(dataBo.user?.gender ?: 0))
        includeTitle.time.text = dataBo.time

        includeTitle.more.setOnClickListener {
            onMoreClick(this, dataBo, it)
        }
        // Example: topic name "Cats" gives "#Cats " with a trailing space, while a null topic or
        // an empty name gives "", which also skips the span below.
        val topicText = dataBo.topic?.run {
            if (this.name.isNotEmpty())
                "#${this.name} "
            else ""
        } ?: ""
        includeTitle.topic.text = topicText
        //处理话题+帖子标题
        includeTitle.title.let {
            val completeTitle = topicText + dataBo.title
            val spannableTitle = SpannableStringBuilder(completeTitle)
            if (topicText.isNotEmpty()) {
                // The span covers only the topic prefix, for example indices 0 to 6 for "#Cats ",
                // and leaves the post title unstyled.
                spannableTitle.setSpan(
                    ForegroundColorSpan(0),
                    0, topicText.length
                    , Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            it.text = spannableTitle
        }
        includeTitle.topic.setOnClickListener {
            onTopicClick(dataBo, it)
        }

        //底部
        bottomView.setPostInfo(dataBo)

    }

    private companion object {
        /**
         * Does nothing when the post has no user.
         */
        fun onUserClick(dataBo: PostBo, it: View?) {
            //用户主页
            dataBo.user?.run {
                UserLaunch.instance.openUserCenter(this.id, "主题列表")
            }
        }

        fun onTopicClick(dataBo: PostBo, it: View?) {
            CommunityLaunch.instance.openTopic(dataBo.topic, dataBo.itemAlisa)
        }

        fun onMoreClick(homeView: HomeTypeItemView, dataBo: PostBo, it: View?) {
            // Anchors the popup at the tapped more button and caps its width at the screen width
            // minus 30 dp.
            XPopup.Builder(homeView.context)
                .maxWidth(DensityTools.getScreenWidth() - DensityTools.dpToPxInt(30))
                .atView(it)
                .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                .asCustom(
                    MorePopupView(
                        homeView.context,
                        dataBo
                    )
                )?.show()
        }
    }

}
