/*
 * Orders map entries by key alone, in natural string order, ignoring values.
 */
package com.zenderix.base.net

import java.util.Comparator

class RequestBodyBuilderSignComparator<T : MutableMap.MutableEntry<String, Any>> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(o1.key, o2.key)
    }

}
