/*
 * Shows a fixed invite screen with a dark-mode status bar, and its only behavior is the back
 * label, which finishes the activity.
 */
package com.zenderix.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.base.view.BaseActivity
import com.zenderix.user.databinding.UeActivityInviteBinding

@Route(path = "/module_user/invite")
class InviteActivity : BaseActivity<UeActivityInviteBinding>() {

    override fun createBinding(): UeActivityInviteBinding {
        return UeActivityInviteBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)

        binding.backLabel.setOnClickListener {
            finish()
        }
    }

}
