/*
 * Bus event whose isLogin defaults to isLoggedIn(), evaluated at each construction.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.db.dao.isLoggedIn

data class UserLoginEvent(val isLogin: Boolean = isLoggedIn()) : BaseBo(), LiveEvent
