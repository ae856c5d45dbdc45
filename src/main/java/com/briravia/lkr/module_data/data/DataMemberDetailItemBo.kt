/*
 * Detail row with a title and a subtitle, each paired with its own display value text.
 */
package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

class DataMemberDetailItemBo(
    val title: String,
    val subTitle: String,
    val valueStr: String,
    val subValueStr: String
) : BaseBo()
