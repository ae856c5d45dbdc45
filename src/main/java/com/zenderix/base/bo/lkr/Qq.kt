/*
 * Immutable data class pairing a nickname with an openid, both non-null.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class Qq(val nickname: String, val openid: String) : BaseBo()
