package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

/** 语音 */
data class AudioBo(
    val id: Int, // Id
    val path: String, // 语音路径
    val duration: Int // 语音时长
) : BaseBo()
