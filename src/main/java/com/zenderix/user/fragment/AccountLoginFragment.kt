/*
 * Lets a user sign in with a username and password on top of BaseUseLoginFragment, which takes
 * this fragment's submit button and countdown key. The two text fields are watched as flows and
 * combined to enable or disable the login button. The password field's Go action either submits or
 * shows an error toast. onSubmit sends both fields through netModel, shows a loading dialog while
 * it waits, and closes the hosting activity on success.
 */
package com.zenderix.user.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.actionGoClickWith
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentAccountLoginBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances come from newInstance(); the system recreates them through the no-argument
 * constructor.
 */
class AccountLoginFragment : BaseUseLoginFragment<UeFragmentAccountLoginBinding>() {

    companion object {
        fun newInstance(): AccountLoginFragment {
            return AccountLoginFragment()
        }
    }

    override val submitButton: View
        get() = binding.btLogin

    /**
     * The key is the class's canonical name, so every instance of this fragment shares it.
     */
    override val countDownKey: String
        get() = AccountLoginFragment::class.java.canonicalName

    override fun initData() {
        super.initData()
        // combine emits only after both fields have emitted at least once, and then again on each
        // change to either field. Each pair becomes a function that returns true only when both
        // texts are non-empty. For example, "bob" and "" gives false.
        binding.etUserName.textChangeAsFlow()
            .combine(binding.etPassword.textChangeAsFlow()) { username, password ->
                object : () -> Boolean {

                    fun isInputValid(): Boolean {
                        return username.isNotEmpty() && password.isNotEmpty()
                    }

                    override fun invoke(): Boolean {
                        return isInputValid()
                    }
                }
            }
            .onEach { updateButtonState(it()) }
            .launchIn(lifecycleScope)
        // A true emission calls onSubmitClick, and a false one shows the account-or-password error
        // toast instead.
        binding.etPassword.actionGoClickWith(binding.etUserName).onEach {
            if (it) {
                onSubmitClick()
            } else {
                showNormalResToast(R.string.error_input_account_or_password)
            }
        }.launchIn(lifecycleScope)
        binding.tvForgotPassword.setOnClickListener {
            showReplaceAddFragment(this, ForgotPasswordFragment.newInstance())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UeFragmentAccountLoginBinding {
        return UeFragmentAccountLoginBinding.inflate(layoutInflater)
    }

    override fun onSubmit() {
        // The dialog is shown before the request and dismissed after each result, in both
        // branches.
        loadingDialog.show()
        // Both fields are read when this call is made, so later edits do not change this request.
        netModel.saveUser(
            2,
            binding.etUserName.text.toString(),
            binding.etPassword.text.toString()
        ).onEach {
            if (it.success) {
                // Success finishes the whole hosting activity, not just this fragment.
                requireActivity().finish()
            } else {
                showCenterToast(it.msg)
            }
            loadingDialog.dismiss()
        }.launchIn(lifecycleScope)
    }
}
