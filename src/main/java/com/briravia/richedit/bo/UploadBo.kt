/*
 * Immutable upload result holding name, url, tag, key, domain and cover, all non-null.
 */
package com.briravia.richedit.bo

import com.zenderix.base.bo.BaseBo

data class UploadBo(
        val name: String,
        val url: String,
        val tag: String,
        val key: String,
        val domain: String,
        val cover: String
) : BaseBo()
