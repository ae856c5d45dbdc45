/*
 * Holds the hero ban and pick lists for the host and guest teams, and any of the four lists may be
 * null.
 */
package com.zenderix.match.data

import com.zenderix.base.bo.BaseBo

class BPBo(

    /**
     * 主队禁用英雄
     */
    val hostBans: List<HeroBPBo>?,


    /**
     * 客队禁用英雄
     */
    val guestBans: List<HeroBPBo>?,


    /**
     * 主队BP
     */
    val hostPicks: List<HeroBPBo>?,


    /**
     * 客队BP
     */
    val guestPicks: List<HeroBPBo>?,
) : BaseBo()
