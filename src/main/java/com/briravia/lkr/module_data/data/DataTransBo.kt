/*
 * Splits transfer entries into incoming and outgoing lists, both non-null.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataTransBo(
    val transIn: List<DataTransItemBo>,
    val transOut: List<DataTransItemBo>,
):BaseBo()
