/*
 * A single callback for a back click on a common title.
 */
package com.zenderix.base.impl

interface CommonTitleBackClick {
    fun onBackClick()
}
