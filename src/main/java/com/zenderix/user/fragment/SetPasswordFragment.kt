/*
 * Collects a new password twice, keeps the confirm button disabled until both entries are
 * non-empty and identical, then submits the password together with the verifyCode argument through
 * UserNetModel.login. The verification code travels in the fragment arguments from newInstance and
 * is read lazily once. While the request runs a loading dialog is shown. A successful result opens
 * SafeSuccessDialog, whose dismissal pops the back stack, and a failure shows the returned message
 * as a toast.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.popBackStackByName
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.databinding.UeFragmentVerifyAfferSetPwdBinding
import com.zenderix.user.dialog.SafeSuccessDialog
import com.zenderix.user.net.UserNetModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SetPasswordFragment :
    BaseFragment<UeFragmentVerifyAfferSetPwdBinding>() {
    companion object {
        /**
         * A null verifyCode is stored as-is in the bundle; the lazy verifyCode property turns a
         * missing or null value into an empty string.
         */
        fun newInstance(verifyCode: String? = ""): SetPasswordFragment {
            return SetPasswordFragment().apply {
                arguments = Bundle().apply {
                    putString("verifyCode", verifyCode)
                }
            }
        }
    }


    //网络请求模块
    private val userNetModel: UserNetModel by lazy { UserNetModel() }


    //请求框
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }


    //验证码
    private val verifyCode: String by lazy { arguments?.getString("verifyCode") ?: "" }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        UeFragmentVerifyAfferSetPwdBinding.inflate(inflater)


    override fun initData() {
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }

        /**
         * @description 密码框
         **/
        binding.etPassword.textChangeAsFlow()
            .combine(binding.etPasswordConfirm.textChangeAsFlow()) { a, b ->
                return@combine {
                    (a + b).isNotEmpty() && a == b
                }
            }.onEach {
                val match = it()
                binding.notMatchText.visibility = if (match) View.GONE else View.VISIBLE
                setButtonClickable(match)
            }.launchIn(lifecycleScope)

        binding.confirmButton.setOnClickListener {
            submitPassword()
        }

        // This runs after setOnClickListener, which marks the view clickable, so the button starts
        // disabled until the two fields first match.
        setButtonClickable(false)
    }


    //设置按钮状态
    private fun setButtonClickable(clickable: Boolean) {
        binding.confirmButton.isClickable = clickable
        binding.confirmButton.setBackgroundResource(
            if (clickable) R.drawable.shape_blue_gradient_cor20 else R.drawable.shape_bbbbbb_cor20
        )
    }


    //更新用户密码
    private fun submitPassword() {
        loadingDialog.show()
        // Only the confirm field's text is sent; it equals the first field because the button is
        // clickable only while the two entries match.
        userNetModel.login(verifyCode, null, binding.etPasswordConfirm.text.toString())
            .onEach {
                if (it.success) {
                    XPopup.Builder(requireActivity())
                        .asCustom(SafeSuccessDialog(requireActivity(), onDismiss = {
                            requireActivity().popBackStackByName(null)
                        }))
                        .show()
                } else {
                    showCenterToast(it.msg)
                }
                // The dialog is dismissed in both branches once a result arrives.
                loadingDialog.dismiss()
            }.launchIn(lifecycleScope)
    }

}
