/*
 * Season with required id and name; icon, logo and subType default to null.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

data class LeagueSeason(
    val id: Int,
    val name: String ,
    val icon: String? = null ,
    val logo: String? = null ,
    val subType: String? = null ,
):BaseBo()
