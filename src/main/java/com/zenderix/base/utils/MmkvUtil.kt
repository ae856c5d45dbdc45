/*
 * Declares the MmkvUtil singleton object, which has no members here.
 */
package com.zenderix.base.utils

object MmkvUtil
