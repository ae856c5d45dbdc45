/*
 * A callback that receives the position of the selected tab.
 */
package com.zenderix.base.impl

interface TabSelectCallback {
    fun onTabSelect(position: Int)
}
