/*
 * Holds one paged list result: items, page size, page index and count.
 */
package com.zenderix.base.bo

import androidx.annotation.Keep

@Keep
open class NetListHelper<T> : BaseBo() {

    /**
     * 返回的集合
     */
    var list: List<T>? = ArrayList()
    var pageSize = 10
    var page = 0
    /**
     * 集合的长度
     */
    var count = 0

}
