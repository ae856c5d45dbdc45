/*
 * Holds one box-opening award and maps its award type code to a label.
 */
package com.zenderix.smelt.data

import com.zenderix.base.bo.BaseBo

data class OpenBoxResultBo(
    val awardRate: Int,
    val awardType: Int,
    val content: String,
    val infoId: Int,
    val number: Int,
    val icon: String
) : BaseBo() {

    /**
     * Unknown codes yield an empty string.
     */
    val typeName: String
        get() = when (awardType) {
            1 -> "货币"
            2 -> "英雄"
            3 -> "皮肤"
            else -> ""
        }
}
