/*
 * Groups team-level stat comparisons under an optional title; the list may be null.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class TeamCompareBo(
    val title: String?,
    val compareItems: List<PerfCompareBo>?,
) : BaseBo()
