/*
 * Bundles boxes, tasks, optional currency and optional tips into one value.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class MixHomeBo(
    val boxs: List<BoxBo>,
    val tasks: List<TaskBo>,
    val currency: CurrencyBo?,
    val tips: MixTipsBo?
) : BaseBo()
