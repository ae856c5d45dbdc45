/*
 * One expression group: a thumbnail path plus its list of expressions.
 */
package com.zenderix.base.bo.lkr

import com.zenderix.base.bo.BaseBo

class ExpressionGroupBo : BaseBo() {
    var path: String = "" //缩略图
    var list: ArrayList<ExpressionBo>? = ArrayList()
}
