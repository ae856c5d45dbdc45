/*
 * Immutable icon-and-title pair, used as an entry in a Section's itemList.
 */
package com.briravia.richedit.data

import com.zenderix.base.bo.BaseBo

data class SubSection(
        val icon: String,
        val title: String
) : BaseBo()
