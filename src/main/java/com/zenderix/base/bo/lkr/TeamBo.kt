/*
 * Describes a team by id, name and icon; club, game and follow have defaults, and only follow can
 * change.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class TeamBo(
    val id: Int,
    val name: String,
    val icon: String,
    val club: String? = "",
    val game: String = "LOL",
    var follow: Int? = 0
) : BaseBo() {
    companion object {
        const val serialVersionUID = 491112392L
    }
}
