/*
 * Paged ExpressionBo list wrapper that adds a path string, empty by default.
 */
package com.zenderix.post.model

import androidx.annotation.Keep
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.ExpressionBo

@Keep
class ExpressionNet : NetListHelper<ExpressionBo>() {
    var path = ""
}
