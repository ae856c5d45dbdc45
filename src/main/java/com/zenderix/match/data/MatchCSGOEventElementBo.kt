/*
 * Pairs an integer type code with string content, one part of an event item.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class MatchCSGOEventElementBo(
    val type: Int, val content: String
) : BaseBo()
