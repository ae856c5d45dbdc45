package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper

/**
 * 发送评论/回复的返回结果
 */
class SendCommentBo : BaseBo() {

    //评论类型
    var commentType = 0

    //评论
    var comment: PostCommentHelper? = null

    //回复
    var replyComment: ReplyCommentHelper? = null

}
