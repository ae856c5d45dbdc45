/*
 * Declares an empty singleton object with no members.
 */
package com.zenderix.base.utils

object ViewUtil {

}
