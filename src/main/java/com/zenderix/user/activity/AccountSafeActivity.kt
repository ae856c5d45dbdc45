/*
 * Routed screen that sets the status bar mode and places a new AccountSafeFragment into the
 * R.id.fl container; the account-safety content and its logic come from that fragment.
 */
package com.zenderix.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.utils.addFragment
import com.zenderix.base.view.BaseActivity
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityAccountSafeBinding
import com.zenderix.user.fragment.AccountSafeFragment

@Route(path = BridgeRouterPath.AppUser.ACCOUNT_SAFE)
class AccountSafeActivity : BaseActivity<UeActivityAccountSafeBinding>() {

    override fun createBinding() = UeActivityAccountSafeBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        addFragment(R.id.fl, AccountSafeFragment.newInstance())
    }
}
