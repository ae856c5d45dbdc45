/*
 * Declares NOACTION as a singleton Action with no properties or methods of its own.
 */
package com.zenderix.base.utils

object NOACTION: Action
