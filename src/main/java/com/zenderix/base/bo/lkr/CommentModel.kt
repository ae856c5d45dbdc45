package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/**
 * 评论通用
 */
open class CommentModel : BaseBo() {

    //评论id
    var commentId = 0
    var createAt = 0
    //删除状态:[0:未删除 1:已删除]
    var deleteFlag = 0
    //评论返回表情链接
    var expressions: ExpressionGroupBo? = null
    /*已点赞 1 未点赞 0*/
    var isThumbUp = 0
    //回复数量
    var replyCount = 0
    //点赞数
    var thumbUpCount = 0
    //用户id
    var userId = 0
    //用户昵称
    var userName = ""
    //用户头像
    var userIcon = ""
    //评论内容
    var comment = ""
    //时间
    var time = ""
    /**
     * Defaults to 1 when the payload leaves it unset, while the flags above default to 0.
     */
    var status = 1
}
