package com.zenderix.base.bo.lkr

/**
 * Values 0 to 6 are contiguous: 5 means ended and 6 means cancelled.
 */
object GuessStatusType {
    //竞猜状态变量 0未开始 1待竞猜 2待结算 3结算中 4已结算 5已结束  6已取消
    const val BET_STATE_UNSTART = 0
    const val BET_STATE_BETING = 1
    const val BET_STATE_UNSETTLEMENT = 2
    const val BET_STATE_SETTLEMENTING = 3
    const val BET_STATE_SETTLEMENTED = 4
    const val BET_STATE_END = 5
    const val BET_STATE_UNDO = 6
}
