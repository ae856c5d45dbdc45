package com.zenderix.base.utils

//服务器时间
var serverTime = 0L

