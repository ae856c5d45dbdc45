/*
 * Wraps a single token string in an immutable data object.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class TokenBo(
    val token: String
) : BaseBo()
