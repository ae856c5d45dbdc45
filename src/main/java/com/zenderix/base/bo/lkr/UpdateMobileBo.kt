/*
 * Pairs a token with a mobile number in one immutable data object.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class UpdateMobileBo(
    val token: String,
    val mobile: String
) : BaseBo()
