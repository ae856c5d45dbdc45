/*
 * Open player record with required id, name and icon.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

open class PlayerBo(
    val id: String,
    val name: String,
    val icon: String,
    val pos: String? = "",
    val club: String? = "",
    val game: String? = "LOL",
    var follow: Int? = 0,
    val useHero: String? = null
) : BaseBo() {
}
