/*
 * Immutable topic record with icon, text and an integer level, also implementing Action.
 */
package com.briravia.richedit.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.utils.Action

data class Topic(
        val icon: String,
        val text: String,
        val level: Int
) : BaseBo(), Action
