/*
 * Shows whether the current user has a password set and which mobile number is bound, and opens
 * VerifyMobileCodeFragment to change either one. Both states are read from the local database
 * through baseDb().currentUser(). They are read once during setup and again whenever a
 * SetPasswordEvent is posted on LiveEventBus.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.SetPasswordEvent
import com.zenderix.base.db.baseDb
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.setStartDrawable
import com.zenderix.base.view.BaseFragment
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentAccountSafeMainBinding

class AccountSafeFragment : BaseFragment<UeFragmentAccountSafeMainBinding>() {

    companion object {
        /**
         * Arguments are assigned only when a bundle is given, so a null bundle leaves them unset.
         */
        fun newInstance(bundle: Bundle? = null): AccountSafeFragment {
            return AccountSafeFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UeFragmentAccountSafeMainBinding {
        return UeFragmentAccountSafeMainBinding.inflate(inflater)
    }

    override fun initData() {
        // 设置返回按钮的点击事件
        binding.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.layoutMobile.setOnClickListener {
            // Both rows open VerifyMobileCodeFragment in R.id.fl. The mobile row passes scope 1,
            // while the password row uses the default newInstance.
            requireActivity().replaceFragment(this, VerifyMobileCodeFragment.newInstanceWithScope(1), R.id.fl, true)
        }
        binding.layoutPassword.setOnClickListener {
            requireActivity().replaceFragment(this, VerifyMobileCodeFragment.newInstance(), R.id.fl, true)
        }
        //刷新用户安全状态
        refreshSafeState()
        // 监听修改密码事件总线
        LiveEventBus.get(SetPasswordEvent::class.java)
            .observe(this) {
                refreshSafeState()
            }
    }

    fun refreshSafeState() {
        // When there is no current user, nothing is updated and the views keep their layout
        // defaults.
        baseDb().currentUser()?.apply {
            // Only the value 1 counts as set. Any other value, such as 0, shows the not-set
            // drawable and text.
            if (isSetPwd == 1) {
                binding.tvSetPwd.setStartDrawable(R.drawable.ic_acc_safe_pd_binding)
                binding.tvPwdState.setText(getString(R.string.safe_set))
            } else {
                binding.tvSetPwd.setStartDrawable(R.drawable.ic_acc_safe_pd_unbind)
                binding.tvPwdState.setText(getString(R.string.safe_not_set))
            }
            // An empty mobile string shows the unbound label instead of a number.
            if (mobile.isNotEmpty()) {
                binding.tvMobileBind.setStartDrawable(R.drawable.ic_acc_safe_mobile_binding)
                binding.tvMobile.setText(mobile)
            } else {
                binding.tvMobileBind.setStartDrawable(R.drawable.ic_acc_safe_mobile_unbind)
                binding.tvMobile.setText(getString(R.string.safe_state_unbind))
            }
        }
    }
}
