/*
 * Immutable group record that extends BaseBo, with every field required and non-null.
 */
package com.zenderix.user.data

import com.zenderix.base.bo.BaseBo

data class QQGroup(
    val id: Int,
    val type: Int,
    val name: String,
    val infoId: String,
    val groupKey: String,
    val icon: String
) : BaseBo()
