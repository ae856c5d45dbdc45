/*
 * Opens user-module screens through ARouter. Screens without arguments go through navigateTo,
 * which can send a logged-out user to login instead. Screens that need a user id or a name are
 * built directly with their extras and never check login. instance returns the object itself.
 */
package com.zenderix.bridge.router.launch

import com.alibaba.android.arouter.launcher.ARouter
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.bridge.router.BridgeRouterPath

object UserLaunch {
    val instance: UserLaunch get() = this

    /** Opens path; with needLogin, a user who is not logged in gets the login screen instead. */
    fun navigateTo(path: String, needLogin: Boolean = false) {
        // Only needLogin turns the login check on, and every caller in this object passes the
        // default false.
        if (needLogin && !isLoggedIn()) {
            openUserLogin()
            return
        }
        ARouter.getInstance().build(path).navigation()
    }

    /**
     * Calls navigateTo without needLogin, so opening login never leads back to itself.
     */
    fun openUserLogin() = navigateTo(BridgeRouterPath.AppUser.USER_LOGIN)

    fun openUserCenter(userId: Int, from: String?) {
        ARouter.getInstance().build(BridgeRouterPath.AppUser.OTHER_USER)
            .withInt("userId", userId)
            .withString("from", from)
            .navigation()
    }

    fun launchUserPage(userId: Int) = openUserCenter(userId, "")

    fun openMineFans(userId: Int) {
        ARouter.getInstance().build(BridgeRouterPath.AppUser.FANS).withInt("userId", userId).navigation()
    }

    fun openUserFollow(userId: Int) {
        ARouter.getInstance().build(BridgeRouterPath.AppUser.USER_FOLLOW).withInt("userId", userId).navigation()
    }

    fun openModifyName(nickName: String?) {
        ARouter.getInstance().build(BridgeRouterPath.AppUser.UPDATE_NAME).withString("nickName", nickName).navigation()
    }

    fun openUserMoments() = navigateTo(BridgeRouterPath.AppUser.MOMENTS)

    fun openAboutUs() = navigateTo(BridgeRouterPath.AppUser.ABOUT_US)

    fun openAppSetting() = navigateTo(BridgeRouterPath.AppUser.APP_SETTING)

    fun openSettingVideo() = navigateTo(BridgeRouterPath.AppUser.VIDEO_SETTING)

    fun openAccountSafe() = navigateTo(BridgeRouterPath.AppUser.ACCOUNT_SAFE)

    fun openShield() = navigateTo(BridgeRouterPath.AppUser.SHIELD)
}
