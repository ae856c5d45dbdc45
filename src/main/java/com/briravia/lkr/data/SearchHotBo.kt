/*
 * Pairs trending topics, wrapped in a NetListHelper, with a plain list of hot search words.
 */
package com.briravia.lkr.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.NetListHelper

data class SearchHotBo(
    val hotTopic: NetListHelper<SearchTopicBo>,
    val hotWord: List<SearchHotKeyBo>,
) : BaseBo()
