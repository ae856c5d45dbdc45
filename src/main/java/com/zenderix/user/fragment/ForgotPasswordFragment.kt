/*
 * Runs the forgot-password screen, where the user enters a mobile number and a verification code
 * and, once the code is verified, moves on to the reset-password screen. initData wires every flow
 * into lifecycleScope: the two text streams decide whether the next button is enabled, and the
 * get-code and keyboard-action flows trigger sending or verifying. The countdown state goes to 0
 * while a send request is pending and back to 1 when it answers. flowUntilReachCounts watches that
 * state together with the get-code button and the progress view.
 */
package com.zenderix.user.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.actionClickWith
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.utils.showYellowResToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentForgotPasswordBinding
import com.zenderix.user.viewext.flowUntilReachCounts
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Instances come from newInstance(); the system recreates them through the no-argument
 * constructor.
 */
class ForgotPasswordFragment : BaseUseLoginFragment<UeFragmentForgotPasswordBinding>() {
    /**
     * Starts at 1 (idle); sendVerifyCode sets it to 0 during a request and back to 1 on any reply.
     */
    private val countdown = MutableStateFlow(1)
    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    override val submitButton: View?
        get() = binding.nextButton

    /**
     * Built from the class's canonical name, so every instance of this fragment returns the same
     * key.
     */
    override val countDownKey: String get() = ForgotPasswordFragment::class.java.canonicalName

    override fun isAgreementRequired(): Boolean = false

    override fun initData() {
        super.initData()
        updateFragmentTitle()
        // combine emits only after both inputs have emitted once; it yields a lambda that onEach
        // invokes, e.g. mobile "138" with an empty code gives false.
        val mobileTextChanges = binding.mobileInput.textChangeAsFlow()
        val verifyCodeTextChanges = binding.verifyCodeInput.textChangeAsFlow()
        // 合并两个输入流
        combine(mobileTextChanges, verifyCodeTextChanges) { mobile, verifyCode ->
            { mobile.isNotEmpty() && verifyCode.isNotEmpty() }
        }
            .onEach { updateButtonState(it()) }
            .launchIn(lifecycleScope)

        // A true flag submits through onSubmit and false shows the input-error toast.
        binding.verifyCodeInput.actionClickWith(5, binding.mobileInput)
            .onEach { valid ->
                if (valid) {
                    onSubmit()
                } else {
                    showNormalResToast(R.string.error_input_mobile_or_code)
                }
            }
            .launchIn(lifecycleScope)

        // The empty-mobile check here is repeated inside sendVerifyCode, which also disables the
        // button itself.
        binding.getCodeButton.clickCountAsFlow().onEach {
            if (binding.mobileInput.text.toString().isNotEmpty()) {
                sendVerifyCode()
                setGetCodeClickable(false)
            } else {
                showNormalResToast(R.string.tip_mobile_error)
            }
        }.launchIn(lifecycleScope)

        lifecycleScope.launch {
            flowUntilReachCounts(countdown, binding.getCodeButton, binding.codeProgress)
        }
        // Keeps the next button disabled until the combined text flow reports both fields filled.
        updateButtonState(false)
        // Called here with no argument, whereas a successful send calls it with true.
        tryGetCountDownFlow()
    }

    override fun onSubmit() {
        verifyCode()
    }

    override fun setGetCodeClickable(clickable: Boolean, text: String) {
        binding.getCodeButton.isClickable = clickable
        binding.getCodeButton.text = text
        // White text marks the button as clickable and grey marks it as disabled.
        val color = if (clickable) "#FFFFFF" else "#9D9D9D"
        binding.getCodeButton.setTextColor(Color.parseColor(color))
    }

    fun verifyCode() {
        loadingDialog.show()
        // Both fields are trimmed before the request, and "2" is the same type argument that
        // sendVerifyCode passes.
        netModel.verifyCode(binding.mobileInput.text.toString().trim(),
            binding.verifyCodeInput.text.toString().trim(), "2").onEach { result ->
            loadingDialog.dismiss()
            // The loading dialog is dismissed before either branch, so it closes on success and on
            // failure.
            if (result.success) {
                showReplaceAddFragment(this@ForgotPasswordFragment, ResetPasswordFragment.newInstance(binding.verifyCodeInput.text.toString(), binding.mobileInput.text.toString()))
            } else {
                showCenterToast(result.msg)
            }
        }.launchIn(lifecycleScope)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): UeFragmentForgotPasswordBinding =
        UeFragmentForgotPasswordBinding.inflate(layoutInflater)

    fun sendVerifyCode() {
        if (binding.mobileInput.text.toString().isNotEmpty()) {
            // Set before the request starts, so the watcher sees a pending state until a reply
            // arrives.
            countdown.value = 0
            setGetCodeClickable(false)
            netModel.sendVerifyCode(binding.mobileInput.text.toString(), "2").onEach { result ->
                if (result.success) {
                    showYellowResToast(R.string.get_verify_code_success)
                    tryGetCountDownFlow(true)
                } else {
                    // On failure the button is re-enabled so the user can request a code again.
                    setGetCodeClickable(true)
                    showCenterToast(result.msg)
                }
                countdown.value = 1
            }.launchIn(lifecycleScope)
        } else {
            showNormalResToast(R.string.tip_mobile_error)
        }
    }
}
