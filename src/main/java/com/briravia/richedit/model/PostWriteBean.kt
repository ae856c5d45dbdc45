/*
 * Serializable, all-nullable draft of a post being written. fromPostBo fills it from a PostBo: it
 * copies title, content, section and topic, and maps the post type to at most one media field.
 */
package com.briravia.richedit.model

import com.briravia.richedit.bo.VoiceSelect
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.utils.StringTools
import com.zenderix.bridge.bo.MediaScheme
import java.io.Serializable

class PostWriteBean : Serializable {

    var title: String? = null
    var content: String? = null
    var type: Int? = null
    var voiceSelect: VoiceSelect? = null
    var mediaScheme: MediaScheme? = null
    var topic: TopicBo? = null
    var section: SectionBo? = null

    companion object {
        fun fromPostBo(postBo: PostBo): PostWriteBean {
            return PostWriteBean().apply {
                this.title = postBo.title
                this.content = postBo.content
                // Type 2 fills mediaScheme from the video path, and type 3 fills voiceSelect from
                // the audio path. Any other value becomes type 1 with no media set.
                when (postBo.type) {
                    2 -> {
                        this.type = 2
                        this.mediaScheme = MediaScheme().apply {
                            this.host = StringTools.getBaseUrl(postBo.video?.path)
                            this.urlPath = postBo.video?.path?.replace(this.host ?: "", "")
                        }
                    }
                    3 -> {
                        this.type = 3
                        this.voiceSelect = VoiceSelect().apply {
                            this.host = StringTools.getBaseUrl(postBo.audio?.path)
                            this.urlPath = postBo.audio?.path?.replace(this.host ?: "", "")
                            // A missing audio object or duration yields 0.
                            this.duration = postBo.audio?.duration ?: 0
                        }
                    }
                    else -> {
                        this.type = 1
                    }
                }
                this.section = postBo.section
                this.topic = postBo.topic
            }
        }
    }

}
