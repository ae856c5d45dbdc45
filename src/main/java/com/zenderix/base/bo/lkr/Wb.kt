/*
 * Pairs a nickname with an openid as one read-only BaseBo value.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class Wb(
        val nickname: String,
        val openid: String
) : BaseBo()
