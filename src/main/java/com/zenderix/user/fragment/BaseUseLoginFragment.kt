/*
 * Serves as the base for login-screen fragments. It wires the subclass's submit button through an
 * agreement check before calling onSubmit, and reads and updates the agreement flag on a hosting
 * UserLoginActivity. It also offers fragment replacement into R.id.fl, submit-button styling and a
 * verification-code countdown keyed by countDownKey. Subclasses supply submitButton, countDownKey
 * and onSubmit, and override setGetCodeClickable to show the countdown.
 */
package com.zenderix.user.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.activity.UserLoginActivity
import com.zenderix.user.core.CountDownUtil
import com.zenderix.user.dialog.AgreeProtocolDialog
import com.zenderix.user.net.UserNetModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseUseLoginFragment<VB : ViewBinding> : BaseFragment<VB>() {
    val loadingDialog by lazy { LoadingDialog() }
    val netModel by lazy { UserNetModel() }
    abstract fun onSubmit()
    override fun initData() {
        // submitButton is read once here, so a null button gets no listener and onSubmitClick must
        // then be called by the subclass itself.
        submitButton?.setOnClickListener { onSubmitClick() }
    }

    abstract val submitButton: View?

    fun onSubmitClick() {
        // 处理下按钮点击
        if (isAgreementRequired()) {
            // 用户协议判断
            if (isAgreed()) {
                onSubmit()
            } else {
                // The dialog callback only updates the activity's checkbox, so onSubmit is not
                // called afterwards and the user has to tap submit again.
                showAgreeProtocolDialog()
            }
        } else {
            onSubmit()
        }
    }

    fun showReplaceAddFragment(from: Fragment?, to: Fragment, isAddToStack: Boolean = true) {
        requireActivity().replaceFragment(from, to, R.id.fl, isAddToStack)
    }

    open fun isAgreementRequired(): Boolean = true
    fun isAgreed(): Boolean {
        // Outside a UserLoginActivity this yields false, so when agreement is required the dialog
        // is shown on every tap.
        val activity = requireActivity() as? UserLoginActivity ?: return false
        return activity.agreed
    }

    fun showAgreeProtocolDialog() {
        XPopup.Builder(requireContext())
            .asCustom(AgreeProtocolDialog(requireActivity()) {
                // 更新状态
                (requireActivity() as? UserLoginActivity)?.updateAgreeCheckbox(it)
            })
            .show()
    }

    fun updateButtonState(clickable: Boolean) {
        submitButton?.isClickable = clickable
        submitButton?.setBackgroundResource(if (clickable) R.drawable.shape_blue_gradient_cor20 else R.drawable.shape_9ba6b3_cor20)
    }

    abstract val countDownKey: String
    open fun setGetCodeClickable(clickable: Boolean, text: String = getString(R.string.get_code)) {
        // 由子类实现
    }

    fun tryGetCountDownFlow(isPut: Boolean = false) {
        val has = CountDownUtil.isCounting(countDownKey)
        // The enabled state is set from CountDownUtil before any collection, so a button with no
        // countdown running starts enabled.
        setGetCodeClickable(!has)
        // isPut starts collecting even when nothing is counting yet, for example right after a
        // code is requested; otherwise only a countdown already running for this key is resumed.
        if (isPut || has) {
            CountDownUtil.countDownFlow(countDownKey)?.onEach {
                if (it > 0) {
                    // With 30 seconds left the text reads code_has_been_sent followed by "(30s)";
                    // at 0 the button is re-enabled with the default text.
                    setGetCodeClickable(false, getString(R.string.code_has_been_sent) + "(${it}s)")
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

    fun updateFragmentTitle(forceNormal: Boolean = false) {
        val activity = requireActivity() as? UserLoginActivity ?: return
        // forceNormal is passed straight to the activity; this is a no-op in any other host.
        activity.updateFooterVisibility(forceNormal)
    }
}
