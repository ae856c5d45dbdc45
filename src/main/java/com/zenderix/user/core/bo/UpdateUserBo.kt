/*
 * Mutable user-update fields: sex defaults to 0, avatar and nickname to null.
 */
package com.zenderix.user.core.bo

import com.zenderix.base.bo.BaseBo

class UpdateUserBo : BaseBo() {
    var sex: Int = 0
    var avatarUrl: String? = null
    var nickName: String? = null
}
