/*
 * Holds one property change entry, with crystal and ore change amounts and display strings.
 */
package com.zenderix.smelt.data

import com.zenderix.base.bo.BaseBo

data class MixPropertyBo(
	val createdAt: Int,
	val crystalChangeNum: Int,
	val getId: Int,
	val getType: Int,
	val oreChangeNum: Int,
	val timeStr: String,
	val typeStr: String
) : BaseBo()
