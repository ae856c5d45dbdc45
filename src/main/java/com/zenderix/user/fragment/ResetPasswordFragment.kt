/*
 * Lets the user enter and confirm a new password for the mobile number passed to newInstance, then
 * sends it with the reset-password request. Text from both fields is combined into a match check
 * that drives the mismatch hint and the submit button. The confirm field's action key either
 * submits or shows an input error, depending on the result that actionClickWith emits.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.actionClickWith
import com.zenderix.base.utils.hideKeyboard
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentResetPasswordBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Instances come from newInstance, which always sets both mobile arguments.
 */
class ResetPasswordFragment :
    BaseUseLoginFragment<UeFragmentResetPasswordBinding>() {

    companion object {
        fun newInstance(mobileCode: String, mobile: String): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            fragment.arguments = Bundle().also {
                it.putString("mobileCode", mobileCode)
                it.putString("mobile", mobile)
            }
            return fragment
        }
    }

    /**
     * Both mobile values default to an empty string when the arguments are missing.
     */
    private val mobile: String by lazy {
        arguments?.getString("mobile", "") ?: ""
    }
    private val mobileCode: String by lazy {
        arguments?.getString("mobileCode", "") ?: ""
    }

    override val submitButton: View? get() = binding.submitButton

    /**
     * Uses the class's canonical name as a fixed string key, so it stays the same for every
     * instance of this screen.
     */
    override val countDownKey: String get() = ResetPasswordFragment::class.java.canonicalName

    override fun initData() {
        super.initData()
        updateFragmentTitle()
        binding.run {
            // Emits a check that both entries are non-empty and identical
            val isMatchFlow = combine(etPassword.textChangeAsFlow(),
                etPasswordConfirm.textChangeAsFlow()) { p1: String, p2: String ->
                { (p1 + p2).isNotEmpty() && p1 == p2 }
            }
            // Each emission is a function that is called twice, once for the hint visibility and
            // once for the button state. For "abc" and "abc" it returns true and hides the hint;
            // for "" and "" it returns false.
            isMatchFlow.onEach { function ->
                binding.notMatchText.visibility = if (function()) View.GONE else View.VISIBLE
                updateButtonState(function())
            }.launchIn(lifecycleScope)
            etPasswordConfirm.actionClickWith(2, etPassword).onEach { result ->
                if (result) {
                    onSubmit()
                } else {
                    showNormalResToast(R.string.error_input_password)
                }
            }.launchIn(lifecycleScope)
        }
        // Starts the button disabled, since combine only emits after both fields have produced a
        // value.
        updateButtonState(false)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        UeFragmentResetPasswordBinding.inflate(layoutInflater)

    override fun onSubmit() {
        loadingDialog.show()
        // Sends the confirm field's text as the new password.
        netModel.resetPassword(
            mobileCode,
            mobile,
            binding.etPasswordConfirm.text.toString()
        ).onEach { result ->
            if (result.success) {
                hideKeyboard()
                updateFragmentTitle(true)
                showNormalResToast(R.string.set_password_success)
            } else {
                showCenterToast(result.msg)
            }
            // Dismissed on both outcomes, after the toast is shown.
            loadingDialog.dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun isAgreementRequired(): Boolean = false
}
