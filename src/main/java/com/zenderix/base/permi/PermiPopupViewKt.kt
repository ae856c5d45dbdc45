package com.zenderix.base.permi
