/*
 * Combines stat items, ability items and match records; each list is nullable and may be absent.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.MatchItemBo

class DataDataBo (
    val dataItems: List<DataDataItemBo>?,
    val abilityItems: List<DataAbilityItemBo>?,
    val matchRecords: List<MatchItemBo>?
) : BaseBo()
