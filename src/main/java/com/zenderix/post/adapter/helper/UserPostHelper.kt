package com.zenderix.post.adapter.helper

/**
 * @description 我的主页列表布局帮助类  [用户首页列表]
 */

class UserPostHelper : MainPostHelper("用户首页")
