/*
 * Mutable post model on BaseBo whose fields all start with defaults, so an instance from either
 * constructor is usable before any field is filled.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class PostBo() : BaseBo() {
    companion object {
        const val IMAGE_TYPE = 1
        const val VIDEO_TYPE = 2
        const val AUDIO_TYPE = 3
        const val HOT_TOPIC = 4
        const val PROMOTE = 5
    }

    /**
     * Property initializers run first, in the primary constructor, so the given value replaces the
     * default itemAlisa instead of being overwritten by it.
     */
    constructor(itemAlisa: String) : this() {
        this.itemAlisa = itemAlisa
    }

    var audio: AudioBo? = null
    var channelId = 0
    var collectCount = 0
    var collectState = 0
    var commentNum = 0
    var content = ""
    var declareCount = 0
    var declares: List<DeclareBo> = arrayListOf()
    var from = 0
    var id = 0
    var images: List<String>? = arrayListOf()
    var section: SectionBo? = null
    var shareCount = 0
    var status = 0
    var time = ""
    var title = ""
    var topic: TopicBo? = null
    var type = 0
    var user: UserBo? = null
    var video: VideoBo? = null
    var myDeclareId = -1
    var itemAlisa = "首页列表"
}
