/*
 * Pairs a title with its list of RankItemBo entries.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

data class RankSubjectBo(
    val list: List<RankItemBo>,
    val title: String
) : BaseBo()
