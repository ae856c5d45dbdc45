/*
 * Holds the key, name, tag and URL of one upload as immutable values.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class UploadBo(
    val key: String,
    val name: String,
    val tag: String,
    val url: String
) : BaseBo()
