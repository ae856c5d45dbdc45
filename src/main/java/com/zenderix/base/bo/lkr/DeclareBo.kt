/*
 * Holds one named entry with a normal icon and a separate icon for its selected state.
 */
package com.zenderix.base.bo.lkr

import androidx.annotation.Keep
import com.zenderix.base.bo.BaseBo

@Keep
class DeclareBo : BaseBo() {
    //是否消息
    var count = 0
    var id = 0
    //title
    var name = ""
    //图标
    var icon = ""
    //内容
    var desc = ""
    //选中时
    var selectedIcon = ""
}
