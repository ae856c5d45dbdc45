package com.zenderix.base.utils

//服务器时间
var serverTime = 0L

/** The server's time in ms once serverTime is known, else the device's. */
fun getServerTime(): Long = if (serverTime > 0) serverTime else System.currentTimeMillis()
