/*
 * Mutable reply-comment model on BaseBo; numeric ids and counts default to 0 and text fields to
 * empty strings.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class ReplyCommentModel : BaseBo(){
    var commentId = 0
    var commentUserId = 0
    var createAt = 0
    var deleteFlag = 0
    var expressions: ExpressionGroupBo? = null
    var isThumbUp = 0
    var replyCommentId = 0
    var replyCommentUserId = 0
    var thumbUpCount = 0
    var topCommentId = 0
    var commentUserName = ""
    var commentUserIcon = ""
    var replyContent = ""
    var replyCommentUserName = ""
    var replyCommentUserIcon = ""
    var replyTime = ""
    /**
     * Unlike the other integer fields, status starts at 1.
     */
    var status = 1
}
