/*
 * Binds one audio post row by giving the row's VoicePlayerView the post's audio path and duration.
 * It fills the shared header and footer through HomeTypeItemView. It then makes both the title and
 * the whole row open the post detail page by id and itemAlisa.
 */
package com.zenderix.post.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.adapter.itemview.HomeTypeItemView
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoPostItemAudioBinding
import com.zenderix.post.view.VoicePlayerView

object HomeAudioAdapter {

    fun bind(activity: Context, viewBinding: CoPostItemAudioBinding, dataBo: PostBo) {
        viewBinding.apply {
            val bindingTitle = audioTitle
            val bindingFooter = audioInfo.bottomView
            val bindingAudio = root.findViewById<VoicePlayerView>(R.id.voicePlayerView)
            // With no audio or no path the player gets Uri.EMPTY, and a missing duration becomes
            // 0, so setMedia always receives non-null values.
            val voiceUri = dataBo.audio?.path?.let { Uri.parse(it) } ?: Uri.EMPTY
            bindingAudio.setMedia(voiceUri, dataBo.audio?.duration ?: 0)

            HomeTypeItemView(activity).bindHeader(dataBo, bindingTitle, bindingFooter)

            bindingTitle.title.setOnClickListener {
                openPostDetail(dataBo, it)
            }
            // The root listener covers taps outside the title, and both lead to the same detail
            // page.
            root.setOnClickListener {
                openPostDetailFromRoot(dataBo, it)
            }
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
