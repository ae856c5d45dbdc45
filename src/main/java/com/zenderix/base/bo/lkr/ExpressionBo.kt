package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/**
 * 表情bo
 */
data class ExpressionBo(
    ////主键id
    val id: Int,
    var path: String,  /*路径*/
    ////是否为gif
    val isGif: Int /*是否Gif 0：不是 1:是*/
) : BaseBo()
