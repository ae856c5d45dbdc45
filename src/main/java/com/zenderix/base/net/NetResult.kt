/*
 * Wraps a parsed response; the result setter derives success and msg from it.
 */
package com.zenderix.base.net

import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.BaseNetBo

class NetResult<T : BaseNetBo<*>> : BaseBo() {
    var result //解析的结果
            : T? = null
        set(value) {
            field = value
            // A null result counts as failure and also sets msg to null.
            success = value?.isSuccess ?: false
            if (!success) msg = value?.message
        }

    var success //是否执行成功
            = false

    var msg: String? = ""
}
