/*
 * Runs a phone-number login screen. The two text inputs are combined into a flow that enables the
 * submit button only while both are non-empty, and the Go action on the code field either submits
 * or shows an error toast. Tapping the get-code button sends a verification request;
 * countdownState is 0 while it is in flight and 1 once it answers, and a successful send starts
 * the countdown. onSubmit saves the user with the entered number and code and finishes the
 * activity on success.
 */
package com.zenderix.user.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.actionGoClickWith
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.utils.showYellowResToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentMobileLoginBinding
import com.zenderix.user.viewext.bindCountdown
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MobileLoginFragment :
        BaseUseLoginFragment<UeFragmentMobileLoginBinding>() {
    companion object {
        /**
         * Returned as countDownKey; the !! can throw only for classes without a canonical name,
         * such as anonymous or local ones.
         */
        private val canonicalName: String = MobileLoginFragment::class.java.canonicalName!!
        fun newInstance(): MobileLoginFragment {
            return MobileLoginFragment()
        }
    }

    /**
     * 验证码请求状态, 0 表示请求发送中, 1 表示空闲
     */
    private val countdownState: MutableStateFlow<Int> = MutableStateFlow(1)


    override fun initData() {
        super.initData()
        // combine emits a lambda rather than a Boolean, so onEach must call it() to get the value.
        // Nothing is emitted until both inputs have produced text once.
        binding.mobileInput.textChangeAsFlow()
                .combine(binding.verifyCodeInput.textChangeAsFlow()) { phone: String, pwd: String -> { phone.isNotEmpty() && pwd.isNotEmpty() } }
                .onEach { checkSubmitResult -> (checkSubmitResult).also { updateButtonState(it()) } }
                .launchIn(lifecycleScope)
        // A true emission submits, and a false one shows the mobile-or-code error toast.
        binding.verifyCodeInput.actionGoClickWith(binding.mobileInput).onEach { aBoolean -> if (aBoolean) onSubmitClick() else showNormalResToast(R.string.error_input_mobile_or_code) }.launchIn(lifecycleScope)
        binding.getCodeButton.setOnClickListener { sendVerifyCode() }
        //读秒逻辑控制
        lifecycleScope.launch {
            countdownState.bindCountdown(
                binding.getCodeButton, binding.codeProgress
            )
        }
        // Keeps the button disabled until the combined input flow first emits.
        updateButtonState(false)
        tryGetCountDownFlow()
    }

    override val countDownKey: String
        get() = canonicalName

    override fun setGetCodeClickable(clickAble: Boolean, text: String) {
        this.binding.getCodeButton.isClickable = clickAble
        this.binding.getCodeButton.text = text
        this.binding.getCodeButton.setTextColor(
                if (clickAble)
                    Color.parseColor("#FFFFFF")
                else
                    Color.parseColor("#9D9D9D")
        )
    }

    override val submitButton: View?
        get() = this.binding.loginButton

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = UeFragmentMobileLoginBinding.inflate(layoutInflater)

    fun sendVerifyCode() {
        if (binding.mobileInput.text.toString().isNotEmpty()) {
            countdownState.value = 0
            setGetCodeClickable(false)

            //开始验证发送验证码
            netModel.sendVerifyCode(binding.mobileInput.text.toString(), "1").onEach {
                if (it.success) {
                    showYellowResToast(R.string.get_verify_code_success)
                    //设置倒计时
                    this.tryGetCountDownFlow(true)
                } else {
                    // On failure the button is made clickable again so the user can retry.
                    setGetCodeClickable(true)
                    showCenterToast(it.msg)
                }
                countdownState.value = 1
            }.launchIn(lifecycleScope)
        } else {
            showNormalResToast(R.string.tip_mobile_error)
        }
    }

    override fun onSubmit() {
        loadingDialog.show()
        netModel.saveUser(1, binding.mobileInput.text.toString(), binding.verifyCodeInput.text.toString())
            .onEach {
                if (it.success) {
                    requireActivity().finish()
                }else {
                    showCenterToast(it.msg)
                }
                // Dismissed after both outcomes, once the flow emits a result.
                loadingDialog.dismiss()
            }
            .launchIn(lifecycleScope)
    }
}
