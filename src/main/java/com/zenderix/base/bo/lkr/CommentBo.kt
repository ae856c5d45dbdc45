/*
 * Holds one comment with its author, time, content, hot value and reply count, and nests its
 * replies as more CommentBo items.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class CommentBo (
    // 用户头像
    var icon: String = "",
    // 用户名
    var title: String = "",
    // 评论时间
    var time: String = "",
    // 评论内容
    var content: String = "",
    // 热门值
    var hotValue: Int = 0,
    // 回复数量
    var totalSubCommentNum: Int = 0,
    // 子评论
    var subComments: List<CommentBo>? = mutableListOf()
) : BaseBo()
