package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

/**
 * 数据页面，数据统计项
 */
class DataDataItemBo(
    val title: String = "-",
    val value: String
) : BaseBo()
