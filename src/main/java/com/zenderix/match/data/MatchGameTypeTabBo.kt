/*
 * A game-type tab that adds a default prefecture id and a mutable league list to MatchGameTypeBo.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.lkr.MatchGameTypeBo
import java.util.ArrayList

class MatchGameTypeTabBo(
    id: String, name: String, code: String, img_url: String, val defPrefectureId: String, val pList: ArrayList<MatchGameLeagueTypeBo>
) : MatchGameTypeBo(id, name, code, img_url)
