package com.zenderix.base.push

import cn.jpush.android.service.JCommonService

/**
 * 推送服务
 */
class InkrPushService : JCommonService()
