/*
 * Offers the login screen under a second name by delegating to UserLaunch.openUserLogin.
 */
package com.zenderix.bridge.router.launch

object LoginLaunch {
    fun openLogin() = UserLaunch.openUserLogin()
}
