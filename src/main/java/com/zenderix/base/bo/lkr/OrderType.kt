package com.zenderix.base.bo.lkr

object OrderType {
    /**
     * 0 selects every order; codes 1 to 4 each name a single state.
     */
    const val ALL = 0          //全部
    const val TO_GET = 1       //待领取
    const val TO_DELIVER = 2   //待交付
    const val DELIVERED = 3    //已交付
    const val EXPIRED = 4      //已过期
}
