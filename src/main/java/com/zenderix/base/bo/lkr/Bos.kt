/*
 * Linear reverse lookup of VideoPlaySet by setValue, where null or unmatched input yields null.
 */
package com.zenderix.base.bo.lkr

/**
 *	通过值获取枚举类型 VideoPlaySet?
 */
fun getVideoPlaySetByValue(value: Int?): VideoPlaySet? {
    VideoPlaySet.values().forEach {
        if (value != null && value == it.setValue) {
            return it
        }
    }
    return null
}
