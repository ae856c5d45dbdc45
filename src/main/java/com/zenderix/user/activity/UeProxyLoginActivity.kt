/*
 * Opens one-key login when OnekeyLoginActivity.canUseOnekeyLogin() allows it, otherwise
 * UserLoginActivity, then closes itself.
 */
package com.zenderix.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath

@Route(path = BridgeRouterPath.AppUser.USER_LOGIN)
internal class UeProxyLoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (OnekeyLoginActivity.canUseOnekeyLogin()) {
            startActivity(Intent(this, OnekeyLoginActivity::class.java))
        } else {
            startActivity(Intent(this, UserLoginActivity::class.java))
        }
        // Finishing right after launching leaves this routing screen out of the back stack.
        finish()
    }
}
