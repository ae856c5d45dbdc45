/*
 * Verifies an SMS code for the signed-in user's phone, then moves on to either setting a password
 * or binding a new mobile. The verifyScope value, taken from the arguments, selects the header
 * texts, the type string sent with both network calls, the countdown key and the next screen.
 * initData sets up the texts, the listeners and a countdown that may still be running. Tapping Get
 * Code calls requestVerifyCode, and tapping Next calls submitVerifyCode, which replaces this
 * fragment when the code is accepted.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenderix.base.db.baseDb
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.core.CountDownUtil
import com.zenderix.user.databinding.UeFragmentVerifyCodeBinding
import com.zenderix.user.net.UserNetModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerifyMobileCodeFragment :
    BaseFragment<UeFragmentVerifyCodeBinding>() {

    companion object {

        /**
         * Stores the scope under the same key that verifyScope reads; values other than 0 and 1
         * fall into the else branches.
         */
        fun newInstanceWithScope(verifyScope: Int): VerifyMobileCodeFragment {
            return newInstance(Bundle().apply {
                putInt("verifyScope", verifyScope)
            })
        }

        /**
         * A null bundle leaves arguments unset, so verifyScope falls back to 0.
         */
        fun newInstance(bundle: Bundle? = null): VerifyMobileCodeFragment {
            return VerifyMobileCodeFragment().apply {
                bundle?.let { arguments = it }
            }
        }
    }

    private val userNetModel by lazy { UserNetModel() }

    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    //0:修改登录密码，1:更换手机号
    private val verifyScope by lazy {
        // Lazy, so it is read once, after the arguments are attached; missing arguments or a
        // missing key both give 0.
        arguments?.getInt("verifyScope", 0) ?: 0
    }

    /**
     * A getter rather than a stored value, so each access builds a new fragment; any scope other
     * than 0 or 1 gets SetPasswordFragment with no code.
     */
    private val nextFragment: BaseFragment<out ViewBinding>
        get() = when (verifyScope) {
            // Built on each successful verification, so it carries the code just verified.
            0 -> SetPasswordFragment.newInstance(binding.etVerifyCode.text.toString())
            1 -> BindMobileFragment.newInstance()
            else -> SetPasswordFragment.newInstance()
        }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): UeFragmentVerifyCodeBinding {
        return UeFragmentVerifyCodeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        updateTexts()

        binding.backText.setOnClickListener(::onBackClicked)
        binding.etVerifyCode.textChangeAsFlow().onEach {
            updateNextButton(it)
        }.launchIn(lifecycleScope)

        binding.btNext.clickCountAsFlow().onEach {
            submitVerifyCode()
        }.launchIn(lifecycleScope)

        binding.btGetCode.clickCountAsFlow().onEach {
            requestVerifyCode()
        }.launchIn(lifecycleScope)

        // With isPut false, this only resumes a countdown that is already running for this scope's
        // key, for example when the screen is opened again soon after a code was sent.
        startCountdown()
        // Applies the Next button and tip state to whatever text the field holds now.
        updateNextButton(binding.etVerifyCode.text.toString())
        showMobile()
    }

    fun requestVerifyCode() {
        // Disabled before the request so repeated taps don't send again; it is re-enabled here
        // only on failure, and on success the countdown controls it.
        setGetCodeClickable(false)
        userNetModel.sendVerifyCode(
            null,
            if (verifyScope == 0) {
                "3"
            } else {
                "4"
            },

            ).onEach {
            if (it.success) {
                showYellowToast(getString(R.string.get_verify_code_success))
                // isPut true starts collecting the countdown even though none was running.
                startCountdown(true)
            } else {
                setGetCodeClickable(true)
                showCenterToast(it.msg)
            }
        }.launchIn(lifecycleScope)
    }

    fun submitVerifyCode() {
        loadingDialog.show()
        userNetModel.verifyCode(
            null,
            binding.etVerifyCode.text.toString(),
            if (verifyScope == 0) {
                "3"
            } else {
                "4"
            },

            ).onEach {
            if (it.success) {
                // nextFragment is evaluated at this point, so scope 0 passes along the code
                // currently in the field.
                requireActivity().replaceFragment(this, nextFragment, R.id.fl, true)
            } else {
                showCenterToast(it.msg)
            }
            // Runs after either outcome, so the dialog opened at the start of submitVerifyCode is
            // closed.
            loadingDialog.dismiss()
        }.launchIn(lifecycleScope)
    }

    fun setGetCodeClickable(clickable: Boolean) {
        binding.btGetCode.isClickable = clickable
        if (clickable) {
            binding.btGetCode.text = getString(R.string.get_code)
            binding.btGetCode.setBackgroundResource(R.drawable.shape_blue_gradient_right_cor8)
        } else {
            // Left blank while disabled; the countdown writes the remaining seconds here.
            binding.btGetCode.text = ""
            binding.btGetCode.setBackgroundResource(R.drawable.shape_bbbbbb_right_cor8)
        }
    }

    fun showMobile() {
        // Shows an empty string when there is no current user or no mobile.
        binding.mobileText.text = baseDb().currentUser()?.mobile ?: ""
    }

    fun updateNextButton(code: String) {
        // Only exactly six characters enable Next. The tip shows for any other non-empty length:
        // "123" shows it, while "" and "123456" hide it.
        val clickable = code.length == 6
        if (clickable || code.isEmpty()) {
            binding.inputCodeTipText.visibility = View.GONE
        } else {
            binding.inputCodeTipText.visibility = View.VISIBLE
        }
        binding.btNext.isClickable = clickable
        if (clickable) {

            binding.btNext.setBackgroundResource(R.drawable.shape_blue_gradient_cor20)
        } else {
            binding.btNext.setBackgroundResource(R.drawable.shape_bbbbbb_cor20)
        }
    }

    fun updateTexts() {
        // Other scopes have no branch, so the layout's own texts and icon stay.
        when (verifyScope) {
            0 -> {
                binding.backText.text = getString(R.string.safe_verify_mobile)
                binding.startStepText.text = getString(R.string.safe_verify_mobile)
                binding.endStepText.text = getString(R.string.set_password)
                binding.safeIcon.setImageResource(R.drawable.img_safe_verify)
            }

            1 -> {
                binding.backText.text = getString(R.string.change_mobile)
                binding.startStepText.text = getString(R.string.change_mobile)
                binding.endStepText.text = getString(R.string.bind_new_mobile)
                binding.safeIcon.setImageResource(R.drawable.img_mobile_verify)
            }
        }
    }

    fun startCountdown(isPut: Boolean = false) {
        // The scope as a string is the countdown key, so each scope has its own countdown.
        var isCountingDown = CountDownUtil.isCounting(verifyScope.toString())
        setGetCodeClickable(!isCountingDown)
        if (isPut || isCountingDown) {
            // If countDownFlow returns null, nothing is collected and the button keeps the state
            // set just above.
            CountDownUtil.countDownFlow(
                verifyScope.toString()
            )?.onEach {
                if (it > 0) {
                    setGetCodeClickable(false)
                    // For example, an emitted 45 shows "45S"; 0 or below re-enables the button.
                    binding.btGetCode.text = "${it}S"
                } else {
                    setGetCodeClickable(true)
                }
            }?.launchIn(lifecycleScope)
        }
    }

    private fun onBackClicked(view: View) {
        // Passes the tap to the activity's back handling.
        requireActivity().onBackPressed()
    }
}
