/*
 * Wraps a single url value as a data object.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class CustomService(val url: String):BaseBo()
