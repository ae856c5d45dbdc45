/*
 * Pairs a contact type string with its value; both are required.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class MixServiceBo(
    val contactType: String,
    val contactValue: String
) : BaseBo()
