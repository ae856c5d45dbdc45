package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

/**
 * 我的界面banner对象
 */
data class MineBannerBo(
    val id: String,
    val position: Int,
    val title: String,
    val img: String,
    var url:String?=null
):BaseBo()
