/*
 * A callback pair for left and right clicks on a common title.
 */
package com.zenderix.base.impl

interface CommonTitleClick {
    fun onLeftClick()
    fun onRightClick()
}
