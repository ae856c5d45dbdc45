/*
 * Binds one video post row, with the header and footer filled through HomeTypeItemView. When the
 * post has a video, it sets up the row's IkListVideoPlayer with a thumbnail, the list position, a
 * mute flag from preferences and the video path for lazy loading. A slide-play tap opens the slide
 * player with the post, and the title and root open the post detail page.
 */
package com.zenderix.post.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.openPreferences
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.player.IkListVideoPlayer
import com.zenderix.post.adapter.itemview.HomeTypeItemView
import com.zenderix.post.data.databinding.CoPostItemVideoBinding

object HomeVideoAdapter {

    /**
     * Shared by all rows: each convert call with a video overwrites it with that row's player, so
     * it holds the last video row bound.
     */
    lateinit var gsyVideoPlayer: IkListVideoPlayer

    fun convert(context: Context, viewBinding: CoPostItemVideoBinding, dataBo: PostBo, layoutPosition: Int) {
        viewBinding.apply {
            val bindingTitle = videoTitle
            val bindingFooter = videoInfo.bottomView
            HomeTypeItemView(context).bindHeader(dataBo, bindingTitle, bindingFooter)

            dataBo.video?.run {
                val playUrlOrigin = dataBo.video!!.path

                gsyVideoPlayer = viewBinding.player
                val imageView = AppCompatImageView(context)
                // Without a cover, the thumbnail is loaded from the video path itself; otherwise
                // the cover is loaded at 180dp converted to pixels, with a null fallback argument.
                if (cover.isNullOrEmpty()) {
                    GlideHelper.loadImage(imageView, this.path)
                } else {
                    GlideHelper.loadOssImageWithFallback(
                        imageView,
                        this.cover,
                        null,
                        DensityTools.dpToPxExt(180)
                    )
                }
                gsyVideoPlayer.thumbImageView = imageView
                // The context passed in must be an Activity, since it is cast here; the mute flag
                // defaults to true when the preference is unset.
                gsyVideoPlayer.setUpPlayer(
                    context as Activity,
                    layoutPosition,
                    "HomeVideoAdapter",
                    context.openPreferences().getBoolean("SP_MUTE_PLAY", true)
                )
                gsyVideoPlayer.setUpLazy(playUrlOrigin, true, null, null, "")
                gsyVideoPlayer.setOnSlidePlayClickListener(object : IkListVideoPlayer.OnSlidePlayClickListener {
                    override fun onSlidePlayClick() {
                        CommunityLaunch.openSlidePlay(dataBo)
                    }
                })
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
