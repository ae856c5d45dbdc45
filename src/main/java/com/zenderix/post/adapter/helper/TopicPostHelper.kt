package com.zenderix.post.adapter.helper

/**
 * @description 话题帖子列表布局帮助类
 */

class TopicPostHelper : MainPostHelper("话题列表")
