/*
 * One kill: the killing player, the player killed, and an icon string.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.PlayerBo

class MatchKillBo(val killer: PlayerBo, val dead: PlayerBo, val icon: String) : BaseBo()
