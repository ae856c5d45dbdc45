/*
 * Holds an appid, corpId and url together as one read-only BaseBo value.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class WechatService(
        val appid: String,
        val corpId: String,
        val url: String
) : BaseBo()
