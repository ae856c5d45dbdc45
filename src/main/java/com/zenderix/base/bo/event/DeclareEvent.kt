/*
 * A LiveEventBus event that pairs postId with result and declareId, and @Keep retains the class
 * when code is shrunk.
 */
package com.zenderix.base.bo.event

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.base.bo.BaseBo

@Keep
data class DeclareEvent(val postId: Int,val result:Int,val declareId: Int):BaseBo(),LiveEvent
