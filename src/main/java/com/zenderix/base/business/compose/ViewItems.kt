package com.zenderix.base.business.compose
