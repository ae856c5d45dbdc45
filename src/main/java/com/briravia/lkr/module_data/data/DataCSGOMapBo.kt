/*
 * One map's name, image, play, win and loss counts, plus win percent as text.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataCSGOMapBo (
    val name: String,
    val image: String,
    val times: Int,
    val winTimes: Int,
    val loseTimes: Int,
    val winPercent: String
) : BaseBo()
