/*
 * Has the same nickname-and-openid shape as Wb but is a separate type.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class Wx(
        val nickname: String,
        val openid: String
) : BaseBo()
