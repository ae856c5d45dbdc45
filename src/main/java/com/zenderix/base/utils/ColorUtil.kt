/*
 * Declares ColorUtil with nothing but an empty companion object.
 */
package com.zenderix.base.utils

class ColorUtil {
    companion object
}
