/*
 * Integer codes for a match's state: not started, racing, finished.
 */
package com.zenderix.base.bo.lkr

object MatchStatus {
    const val NOT_START = 1
    const val RACING = 2
    const val FINISH = 3
}
