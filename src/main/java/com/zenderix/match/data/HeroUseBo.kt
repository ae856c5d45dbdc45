/*
 * Holds a hero icon with integer counts of times used and wins.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class HeroUseBo(

    val icon: String,

    val times: Int,

    val win: Int,

    ) : BaseBo()
