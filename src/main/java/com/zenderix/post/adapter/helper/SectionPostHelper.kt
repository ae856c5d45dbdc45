package com.zenderix.post.adapter.helper

/**
 * @description 专区帖子列表布局帮助类
 */

class SectionPostHelper : MainPostHelper("专区列表")
