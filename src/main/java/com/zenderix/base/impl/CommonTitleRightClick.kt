/*
 * A single callback for a right-side click on a common title.
 */
package com.zenderix.base.impl

interface CommonTitleRightClick {
    fun onRightClick()
}
