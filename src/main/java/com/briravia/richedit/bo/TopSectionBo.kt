/*
 * Immutable section-group record with colours, icon, indicator images and an optional SectionBo
 * list; @Keep stops code shrinkers from removing or renaming it.
 */
package com.briravia.richedit.bo

import androidx.annotation.Keep
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.SectionBo

@Keep
data class TopSectionBo(
        val code: String,
        val createdAt: Int,
        val endColor: String,
        val icon: String,
        val id: Int,
        val section: List<SectionBo>?,
        val sort: Int,
        val startColor: String,
        val status: Int,
        val title: String,
        val type: Int,
        val updatedAt: String,
        val indicatorNormal: String,
        val indicatorSelect: String
) : BaseBo()
