/*
 * Immutable menu record extending BaseBo. As a data class, its equals, hashCode, toString and copy
 * use all thirteen constructor properties.
 */
package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

data class UserMenuBo constructor(
    val code: String,
    val createdAt: Int,
    val indicatorSelect: String,
    val indicatorNormal: String,
    val id: Int,
    val isUse: Int,
    val locationId: Int,
    val name: String,
    val sort: Int,
    val specification: String,
    val tips: String,
    val updatedAt: String,
    val url: String
) : BaseBo()
