/*
 * Top-level shortcuts that fetch the stored user again through getDatabase().getUser() on every
 * call. They return a default instead of null when no user exists: an empty string for id and
 * mobile, or 0 for sex.
 */
package com.zenderix.base.db.dao

import com.zenderix.base.db.getDatabase

fun getUserToken(): String? {
    val user = getDatabase().getUser()
    // A stored but empty token is returned as null, so callers have a single "no token" value to
    // check.
    return user?.takeIf { it.token.isNotEmpty() }?.token
}

fun getUserId(): String {
    val user = getDatabase().getUser()
    return user?.userId ?: ""
}

fun getUserSex(): Int {
    val user = getDatabase().getUser()
    return user?.sex ?: 0
}

fun getUserMobile(): String {
    val user = getDatabase().getUser()
    return user?.mobile ?: ""
}

fun getMobileOrEmpty(): String {
    return getDatabase().getUser()?.mobile ?: ""
}
fun isLoggedIn(): Boolean {
    // Login state depends only on a non-empty user id, not on the token.
    return !getUserId().isEmpty()
}

val userId: String
    @JvmName("userIdValue") get() = getUserId()
