/*
 * Integer codes 1 to 3 for coin, hero and skin types.
 */
package com.zenderix.base.bo.lkr

object MixType {
    const val ATYP_COIN = 1
    const val ATYP_HERO = 2
    const val ATYP_SKIN = 3
}
