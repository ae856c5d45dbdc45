/*
 * Fills one slide video item from a PostBo: title, author name and avatar, a lazily set up player
 * with a thumbnail, and click actions for back, author page, share popup, comment and collect. All
 * views are looked up once per holder. bind sets the content and every listener again, because a
 * holder is reused for different posts.
 */
package com.zenderix.community.adapter.holder

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.community.R
import com.zenderix.player.SlideVideoPlayer
import com.zenderix.post.WriteCommentActivity
import com.zenderix.post.pop.PostBottomPopView
import com.zenderix.post.view.SlideVideoBottomView
import com.lxj.xpopup.XPopup

class SlidePlayHolder(
    val activity: Activity,
    itemView: View,
    private var collectClickListener: SlideVideoBottomView.OnPostCollectClickListener?
) : RecyclerItemBaseHolder(itemView) {
    val player: SlideVideoPlayer = itemView.findViewById(R.id.itemSlidePlayer)
    private val titleView: AppCompatTextView = itemView.findViewById(R.id.tvSlideTitle)
    private val headIcon: AppCompatImageView = itemView.findViewById(R.id.ivSlideHead)
    private val backButton: AppCompatImageView = itemView.findViewById(R.id.ivSlideBack)
    private val nameView: AppCompatTextView = itemView.findViewById(R.id.tvSlideName)
    private val userView = itemView.findViewById<View>(R.id.llUserView)
    private val bottomView = itemView.findViewById<SlideVideoBottomView>(R.id.layoutBottom)

    fun bind(position: Int, postBo: PostBo) {
        titleView.text = postBo.title
        nameView.text = postBo.user?.name
        // A new thumbnail view is made on each bind, so a reused holder does not show the previous
        // post's image.
        val imageView = AppCompatImageView(activity);
        // Without a cover, the thumbnail is taken from the video path
        if (postBo.video?.cover.isNullOrEmpty()) {
            GlideHelper.loadImage(imageView, postBo.video?.path)
        } else {
            GlideHelper.loadImage(imageView, postBo.video?.cover)
        }
        player.setThumbImageView(imageView)
        player.setUpPlayer(activity, position, TAG)
        player.setUpLazy(
            postBo.video?.path,
            true,
            null,
            null,
            ""
        )
        backButton.setOnClickListener {
            activity.finish()
        }
        GlideHelper.loadCircleCropImage(
            headIcon,
            postBo.user?.icon,
            R.drawable.user_normal_ic
        )
        userView.setOnClickListener {
            // A post with no user opens the user page with id 0.
            UserLaunch.launchUserPage(postBo.user?.id ?: 0)
        }
        // The share button is looked up on each bind instead of being kept in a field.
        itemView.findViewById<View>(R.id.tvPostShare).setOnClickListener {
            XPopup.Builder(activity)
                    .asCustom(PostBottomPopView(activity, postBo, true))
                    ?.show()
        }
        itemView.findViewById<View>(R.id.tvPostComment).setLoginRequiredClickListener {
            WriteCommentActivity.start(activity, postBo.id, postBo.section?.id)
        }
        // The listener from the adapter is assigned again on each bind, before the post is passed
        // to the bottom view.
        bottomView.collectClickListener = collectClickListener
        bottomView.setPostBo(postBo)
    }

    companion object {
        private const val TAG = "SlidePlayHolder"
    }
}
