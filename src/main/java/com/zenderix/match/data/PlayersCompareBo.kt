/*
 * Groups per-position player comparisons under an optional title; the list may be null.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class PlayersCompareBo(
    val title: String?,
    val positionCompareItems: List<PositionCompareBo>?,
) : BaseBo()
