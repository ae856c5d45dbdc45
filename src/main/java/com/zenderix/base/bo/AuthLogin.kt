/*
 * Integer codes for login methods, from 0 to 4. getAuthLoginAlias maps the same numbers to display
 * labels and any other number to a fallback label.
 */
package com.zenderix.base.bo

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(AuthLogin.MOBILE, AuthLogin.QQ, AuthLogin.WECHAT, AuthLogin.WEIBO, AuthLogin.ONE_KEY)
annotation class AuthLogin {
    companion object {
        const val MOBILE = 0
        const val QQ = 1
        const val WECHAT = 2
        const val WEIBO = 3
        const val ONE_KEY = 4
    }
}
