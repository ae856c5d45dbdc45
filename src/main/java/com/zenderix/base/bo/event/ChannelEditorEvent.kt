/*
 * Carries the isEditor flag as a LiveEventBus event, and as a data class it compares by value.
 */
package com.zenderix.base.bo.event

import com.jeremyliao.liveeventbus.core.LiveEvent
import com.zenderix.base.bo.BaseBo

data class ChannelEditorEvent(val isEditor: Boolean):BaseBo(),LiveEvent
