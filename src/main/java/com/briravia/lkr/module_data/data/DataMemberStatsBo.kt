package com.briravia.lkr.module_data.data

import com.zenderix.base.bo.BaseBo

/**
 * dataItems and kda have no defaults and must always be supplied; every numeric stat falls back to
 * zero.
 */
data class DataMemberStatsBo(
    val a: Int = 0,//	assists (Number): 助攻数 ,
    val adr: Float = 0f,//	adr (Number): 平均每局伤害 ,
    val avgHeadshot: Float = 0f,//	avg_headshot (Number): 爆头命中率数据(‰) ,
    val d: Int = 0,//	deaths (Number): 死亡数 ,
    val dataItems: List<DataMemberDetailItemBo> ,
    val joinPercent: Float = 0f,//	join_percent (Number): 参与率(‰) ,
    val k: Int = 0,//	kills (Number): 击杀数 ,
    val kda: String ,
    val lose: Int = 0,//	lose (Number): integer ,
    val rating: Float = 0f,//	rating (Number): hltv评分 ,
    val win: Int = 0,//	win (Number): 胜场数 ,
    val winPercent: Float = 0f,//	win_percent (Number): 胜率(‰)
): BaseBo()
