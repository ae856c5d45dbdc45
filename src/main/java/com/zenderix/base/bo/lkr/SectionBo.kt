/*
 * Section model on BaseBo, marked @Keep so code shrinking keeps it; constructor values are
 * read-only except isFollow and fansCount, which stay mutable.
 */
package com.zenderix.base.bo.lkr

import androidx.annotation.Keep
import com.zenderix.base.bo.BaseBo

@Keep
class SectionBo(
    val icon: String,
    val desc: String,
    val id: Int,
    val name: String,
    val hotCount: Int,
    val postCount: Int,
    var isFollow: Int,
    var fansCount: Int
) : BaseBo() {
    var content: String? = ""
    var background: String? = ""
    var endColor: String? = ""
    var startColor: String? = ""
    var topIcon: String? = ""
    var categoryTitle: String = ""
    var categoryId: Int = 0
}
