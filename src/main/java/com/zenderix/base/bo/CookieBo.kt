/*
 * Serializable holder for a list of OkHttp cookies; it starts empty but may be null.
 */
package com.zenderix.base.bo

import okhttp3.Cookie

data class CookieBo(var cookies: ArrayList<Cookie>? = ArrayList()) : BaseBo()
