/*
 * Holds a result code with the returned crystal and ore amounts.
 */
package com.zenderix.smelt.data

import com.zenderix.base.bo.BaseBo

data class MixResultBo(
	val code: Int,
	val retCrystal: Int,
	val retOre: Int
) : BaseBo()
