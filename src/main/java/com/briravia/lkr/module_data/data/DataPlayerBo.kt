/*
 * Extends PlayerBo with a position id, resolved once at construction into a drawable.
 */
package com.briravia.lkr.module_data.data

import com.briravia.lkr.module_data.R
import com.zenderix.base.bo.lkr.PlayerBo

open class DataPlayerBo(
    id: String, name: String, icon: String, pos: String? = "", club: String? = "", game: String? = "LOL"
    , val posId:String
): PlayerBo(id, name, icon, pos, club, game){
    /**
     * Ids "1" to "5" each get their own icon; any other id, e.g. "0", falls back to pos1.
     */
    val posRes = when(posId){
        "1" -> R.drawable.lol_pos1_icon
        "2" -> R.drawable.lol_pos2_icon
        "3" -> R.drawable.lol_pos3_icon
        "4" -> R.drawable.lol_pos4_icon
        "5" -> R.drawable.lol_pos5_icon
        else -> R.drawable.lol_pos1_icon
    }
}
