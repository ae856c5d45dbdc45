/*
 * Immutable team entry holding logo, name and an integer score.
 */
package com.zenderix.post.model.bo

import com.zenderix.base.bo.BaseBo

data class HotTeam(
    val logo: String,
    val name: String,
    val score: Int
) : BaseBo()
