package com.zenderix.base.utils
