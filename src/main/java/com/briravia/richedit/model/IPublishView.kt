/*
 * Contract for the post-publishing view: callers push post type, section, topic, text, voice,
 * cover, media and image selections into it, plus plain messages.
 */
package com.briravia.richedit.model

import com.briravia.richedit.bo.PostImageSelect
import com.briravia.richedit.bo.VoiceSelect
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.bridge.bo.MediaScheme

interface IPublishView {

    fun showPostType(type: Int)
    fun showSection(section: SectionBo?)
    fun showTopic(topic: TopicBo?)
    fun showPostText(title: String, content: String)
    fun showVoiceSelect(voiceSelect: VoiceSelect?)

    fun showPostCover(cover: String?, tag: String?)
    fun showMediaScheme(mediaScheme: MediaScheme?)
    fun showImageSelect(images: PostImageSelect?)

    fun showMessage(msg: String)

    /**
     * All three upload callbacks take the same arguments: a media URL that may be null and an
     * integer progress value.
     */
    fun onMediaUploaded(url: String?, progress: Int)
    fun onMediaUploadProgress(url: String?, progress: Int)
    fun onMediaUploadFailed(url: String?, progress: Int)

}
