/*
 * Holds a favourite item's id, name and icon as strings.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class FavBo(
    val id: String,
    val name: String,
    val icon: String
) : BaseBo()
