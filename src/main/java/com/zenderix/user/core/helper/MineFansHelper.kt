/*
 * Declares a fans-list item that is UserFansHelper built with the flag true.
 */
package com.zenderix.user.core.helper

class MineFansHelper: UserFansHelper(true)
