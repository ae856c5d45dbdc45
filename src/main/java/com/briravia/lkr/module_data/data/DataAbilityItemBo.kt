/*
 * One ability stat: a title, a Float value and ready-made display text.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataAbilityItemBo (
    val title: String,
    val value: Float,
    val valueStr: String
) : BaseBo()
