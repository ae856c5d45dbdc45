/*
 * Holds a user's three currency balances, of which only energy can be changed.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

data class CurrencyBo(
    //用户钻石数量
    val crystal: Int,
    //用户金币数量
    var energy: Int,
    //用户矿石数量
    val ore: Int,
    val userId: Int
) : BaseBo()
