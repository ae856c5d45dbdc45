/*
 * Immutable game region record that extends BaseBo, with createdAt held as an Int but updatedAt as
 * a String.
 */
package com.zenderix.user.data

import com.zenderix.base.bo.BaseBo

data class GameRegion(
		val createUserId: Int,
		val createdAt: Int,
		val icon: String,
		val id: Int,
		val lineArea: String,
		val name: String,
		val status: Int,
		val type: Int,
		val updatedAt: String
) :BaseBo()
