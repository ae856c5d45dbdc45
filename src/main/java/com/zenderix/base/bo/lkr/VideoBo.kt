/*
 * Carries one video's identifier, file path, duration and cover image as a BaseBo.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class VideoBo(
        val id: Int,
        val path: String,
        val duration: Int,          //视频时长
        val cover : String
) : BaseBo()
