/*
 * One event entry, made of an integer type and an optional list of elements.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class MatchCSGOEventItemBo(
    val type: Int, val elements: List<MatchCSGOEventElementBo>?
) : BaseBo()
