/*
 * Groups CSGO data items, ability items and map records; each list is nullable.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataCSGODataBo (
    val dataItems: List<DataDataItemBo>?,
    val abilityItems: List<DataAbilityItemBo>?,
    val maps: List<DataCSGOMapBo>?
) : BaseBo()
