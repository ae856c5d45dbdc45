package com.zenderix.base.const_

/**
 * sp存储键key
 */
const val liveAlive = "live_alive"
