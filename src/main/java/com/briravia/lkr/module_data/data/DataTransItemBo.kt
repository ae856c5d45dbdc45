/*
 * One transfer entry: the player, a time string and the other club.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataTransItemBo(
    val player: DataPlayerBo,
    val time: String,
    val otherClub: String,
): BaseBo()
