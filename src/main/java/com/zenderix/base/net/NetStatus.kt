/*
 * Pairs an optional HttpError with a willDone flag that defaults to false.
 */
package com.zenderix.base.net

import com.zenderix.base.net.error.HttpError

class NetStatus(var error: HttpError?, var willDone: Boolean = false)
