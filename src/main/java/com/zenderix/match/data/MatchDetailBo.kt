package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.TeamBo

/**
 * 对局详情基础对象
 * @param id 对局id
 * @param title 对局描述
 * @param time 对局时间
 * @param bo BO
 * @param host 主队信息
 * @param guest 客队信息
 * @param hostScore 主队比分
 * @param guestScore 客队比分
 * @param status 对局状态
 * @param box 盲选、普通选人
 * @param videoUrl 录像链接
 * @param animUrl 动画链接
 * @param gameType 游戏类型(若缺省则为lol)
 */
class MatchDetailBo(
    val id: Int = -1, val title: String, val time: String,
    val bo: String, val host: TeamBo?, val guest: TeamBo?,
    val hostScore: String, val guestScore: String, val status: Int, val box: Int,
    var videoUrl: String?, val animUrl: String?,
    var gameType: String = "lol"
) : BaseBo() {
    /**
     * As a const in the companion, this compiles to a static field on MatchDetailBo, the form Java
     * serialization reads for the version ID.
     */
    companion object {
        const val serialVersionUID = 4911123L
    }
}
