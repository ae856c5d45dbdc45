/*
 * Declares one read-only integer, itemType, for items to expose.
 */
package com.zenderix.base.view

interface KMultiItem {

    val itemType: Int
}
