package com.zenderix.base.push
