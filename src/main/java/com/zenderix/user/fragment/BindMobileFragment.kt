/*
 * Lets the user bind a new mobile number: they request a verification code, enter it, and the code
 * is checked before the mobile is updated. The two input fields are combined into one flow that
 * updates the error tip and the confirm button. The get-code button sends a code and starts a
 * countdown held in CountDownUtil under the key "BindMobileFragment", so reopening the screen
 * picks up a countdown that is still running. Confirming runs verifyCode and then updateMobile,
 * and one loading dialog stays up across both calls.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.db.dao.getUserMobile
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.popBackStackByName
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showNormalResToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.core.CountDownUtil
import com.zenderix.user.databinding.UeFragmentVerifyAfferBindMobileBinding
import com.zenderix.user.dialog.SafeSuccessDialog
import com.zenderix.user.net.UserNetModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BindMobileFragment : BaseFragment<UeFragmentVerifyAfferBindMobileBinding>() {

    private val userNetModel by lazy { UserNetModel() }
    /**
     * One lazy instance is shared by submitBind and submitNewMobile, so the dialog shown in one
     * can be dismissed in the other.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    companion object {
        /**
         * Instances come from here, with verifyCode stored under the "verifyCode" argument key.
         */
        fun newInstance(verifyCode: String?=""): BindMobileFragment {
            val args = Bundle()
            val fragment = BindMobileFragment()
            args.putString("verifyCode", verifyCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        binding.backText.setOnClickListener { requireActivity().onBackPressed() }

        // 组合 Flow 监听：输入框内容 + 确认按钮状态
        combine(
            binding.etNewMobile.textChangeAsFlow(),
            binding.etVerifyCode.textChangeAsFlow()
        ) { mobile, code ->
            {
                // The block in braces is a lambda, so combine emits a function, and these checks
                // run only when onEach invokes it. Order matters: blank fields hide the tip, and
                // the mobile length is checked before the code length. For example, a 7-character
                // mobile with a 5-character code shows only the mobile error.
                when {
                    mobile.isEmpty() || code.isEmpty() -> {
                        showTip(visible = View.GONE)
                    }

                    mobile.length != 11 -> {
                        showTip(visible = View.VISIBLE, textResId = R.string.tip_mobile_error)
                    }

                    code.length != 6 -> {
                        showTip(visible = View.VISIBLE, textResId = R.string.tip_input_code)
                    }

                    else -> {
                        showTip(visible = View.GONE)
                    }
                }
                // Only lengths are checked here, so any 11-character mobile and 6-character code
                // count as valid.
                mobile.length == 11 && code.length == 6
            }
        }.onEach { isValid ->
            setConfirmEnabled(isValid())
        }.launchIn(lifecycleScope)

        // 点击发送验证码按钮
        lifecycleScope.launch {
            binding.btGetCode.clickCountAsFlow()
                .collect { requestVerifyCode() }
        }

        // 点击确认按钮
        lifecycleScope.launch {
            binding.btConfirm.clickCountAsFlow()
                .collect { submitBind() }
        }

        // 检查是否已有倒计时
        startCountDown()

        // 初始按钮状态
        setConfirmEnabled(false)
    }

    /** 获取验证码 */
    private fun requestVerifyCode() {
        // Only emptiness is checked here, so a mobile that fails the 11-character check can still
        // be sent.
        if (binding.etNewMobile.text.toString().trim().isNotEmpty()) {
            // The button is disabled before the request and is re-enabled only on failure; on
            // success the countdown takes over.
            setGetCodeEnabled(false)
            userNetModel.sendVerifyCode(binding.etNewMobile.text.toString().trim(), "5")
                .onEach { result ->
                    if (result.success) {
                        showYellowToast(getString(R.string.get_verify_code_success))
                        // Passing true makes startCountDown collect the countdown flow even when
                        // isCounting reports no countdown.
                        startCountDown(true)
                    } else {
                        setGetCodeEnabled(true)
                        showCenterToast(result.msg)
                    }
                }.launchIn(lifecycleScope)
        } else {
            showNormalResToast(R.string.hint_input_mobile)
        }
    }


    /** 开始倒计时 */
    private fun startCountDown(isPut:Boolean=false) {
        // The same key string must be used here and in countDownFlow, or the state would not
        // match.
        val isCounting = CountDownUtil.isCounting("BindMobileFragment")
        setGetCodeEnabled(!isCounting)
        if (isPut || isCounting) {
            // If countDownFlow returns null, nothing is collected and the button keeps the state
            // set just above.
            CountDownUtil.countDownFlow("BindMobileFragment")?.onEach { second ->
                if (second > 0) {
                    // This call blanks the button text, so the seconds label must be written after
                    // it. For example, 42 shows "42S"; 0 restores the get-code text.
                    setGetCodeEnabled(false)
                    binding.btGetCode.text = "${second}S"
                } else
                    setGetCodeEnabled(true)
            }?.launchIn(lifecycleScope)
        }
    }


    /** 提交绑定 */
    private fun submitBind() {
        // This dialog is dismissed on verification failure below, or once updateMobile returns.
        loadingDialog.show()
        // The raw field text is sent here without trimming, while submitNewMobile trims the code.
        userNetModel.verifyCode( binding.etNewMobile.text.toString(), binding.etVerifyCode.text.toString(),"5")
            .onEach { result ->
                if (result.success) {
                    submitNewMobile()
                }else{
                    loadingDialog.dismiss()
                    showCenterToast(result.msg)
                }

            }.launchIn(lifecycleScope)
    }

    private fun submitNewMobile() {
        // The code is passed before the mobile here, the reverse of the order used in verifyCode.
        userNetModel.updateMobile( binding.etVerifyCode.text.toString().trim(),binding.etNewMobile.text.toString())
            .onEach { result ->
                loadingDialog.dismiss()
                if (result.success) {
                    showBindSuccessDialog()
                }else{
                    showCenterToast(result.msg)
                }
            }.launchIn(lifecycleScope)
    }


    /** 绑定成功弹窗 */
    private fun showBindSuccessDialog() {
        // The dialog shows the mobile read from getUserMobile, not the entered text. Its callback
        // calls popBackStackByName with null.
        XPopup.Builder(requireActivity())
            .asCustom(
                SafeSuccessDialog(
                    requireActivity(),
                    getString(R.string.title_bind_mobile_success),
                    getString(R.string.current_bind_mobile) + getUserMobile()
                ) {
                    requireActivity().popBackStackByName(null)
                }).show()
    }

    /** 设置确认按钮可点击 */
    private fun setConfirmEnabled(enabled: Boolean) {
        // Only clickability and background change; a disabled button still keeps its text.
        binding.btConfirm.isClickable = enabled
        binding.btConfirm.setBackgroundResource(if (enabled) R.drawable.shape_blue_gradient_cor20 else R.drawable.shape_bbbbbb_cor20)
    }

    private fun setGetCodeEnabled(enabled: Boolean) {
        binding.btGetCode.isClickable = enabled
        // A disabled button has empty text, which leaves room for the countdown label.
        binding.btGetCode.text = if (enabled) getString(R.string.get_code) else ""
        binding.btGetCode.setBackgroundResource(if (enabled) R.drawable.shape_blue_gradient_right_cor8 else R.drawable.shape_bbbbbb_right_cor8)
    }

    /** 显示提示 */
    private fun showTip(visible: Int, @StringRes textResId: Int? = null) {
        binding.bindErrorText.visibility = visible
        // Without a resource id the tip text is set to empty.
        binding.bindErrorText.text = textResId?.let { getString(it) } ?: ""
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): UeFragmentVerifyAfferBindMobileBinding = UeFragmentVerifyAfferBindMobileBinding.inflate(inflater)
}
