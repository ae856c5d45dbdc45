/*
 * Holds one hero's icon, name and integer percent, as used in BPBo lists.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class HeroBPBo(

    val icon: String,

    val name: String,

    val percent: Int,

    ) : BaseBo()
