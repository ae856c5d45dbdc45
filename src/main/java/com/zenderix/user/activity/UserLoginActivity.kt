/*
 * Runs the login screen: switchLoginType swaps a mobile-login or account-login fragment into
 * R.id.fl and restyles the two tabs, while updateFooterVisibility chooses between the tab row and
 * a title based on whichever fragment is visible. initData wires the clicks, starts a one-time
 * background blur and selects type 1, and back navigation reruns the header check. The two text
 * links open WebActivity.
 */
package com.zenderix.user.activity

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.NetConstant
import com.zenderix.base.utils.captureBitmapFlow
import com.zenderix.base.utils.findVisibleFragment
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.WebActivity
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivityUserLoginBinding
import com.zenderix.user.fragment.AccountLoginFragment
import com.zenderix.user.fragment.BaseUseLoginFragment
import com.zenderix.user.fragment.ForgotPasswordFragment
import com.zenderix.user.fragment.MobileLoginFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.LazyFactory

class UserLoginActivity : BaseActivity<UeActivityUserLoginBinding>() {

    companion object

    /**
     * Holds 1 for mobile login or 2 for account login; it starts at 0 so the first switchLoginType
     * call always differs and installs a fragment.
     */
    private var loginType = 0
    var agreed = false

    // Index 0 is shown for login type 1, index 1 for login type 2
    private val loginFragments: Array<BaseUseLoginFragment<out ViewBinding>> by LazyFactory.create {
        arrayOf<BaseUseLoginFragment<out ViewBinding>>(
            MobileLoginFragment.newInstance(),
            AccountLoginFragment.newInstance()
        )
    }

    override fun createBinding(): UeActivityUserLoginBinding {
        return UeActivityUserLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setupBackgroundBlur()
        updateAgreeCheckbox(false)

        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.ivAgree.setOnClickListener { onAgreeClicked(it) }
        binding.tvAccountLogin.setOnClickListener { onAccountLoginClicked(it) }
        binding.tvMobileLogin.setOnClickListener { onMobileLoginClicked(it) }
        binding.tvUserProtocol.setOnClickListener { onUserProtocolClicked(it) }
        binding.tvPrivacyPolicy.setOnClickListener { onPrivacyPolicyClicked(it) }

        // Type 1 selects the mobile fragment; the footer update comes after it because it inspects
        // whatever fragment is visible and returns early when there is none.
        switchLoginType(1)
        updateFooterVisibility()
    }

    // Event handlers
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onAgreeClicked(view: View) {
        agreed = !agreed
        updateAgreeCheckbox(agreed)
    }

    private fun onAccountLoginClicked(view: View) {
        switchLoginType(2)
    }

    private fun onMobileLoginClicked(view: View) {
        switchLoginType(1)
    }

    /**
     * Both text links open WebActivity, passing the page address and a localized title under the
     * extra keys URL and TITLE.
     */
    private fun onUserProtocolClicked(view: View) {
        val intent = Intent(this, WebActivity::class.java).apply {
            putExtra("URL", NetConstant.buildServiceUrl())
            putExtra("TITLE", getString(R.string.user_protocol))
        }
        startActivity(intent)
    }

    private fun onPrivacyPolicyClicked(view: View) {
        val intent = Intent(this, WebActivity::class.java).apply {
            putExtra("URL", NetConstant.buildPolicyUrl())
            putExtra("TITLE", getString(R.string.privacy_policy))
        }
        startActivity(intent)
    }

    // Logic methods
    private fun switchLoginType(newType: Int) {
        // Tapping the tab that is already active does nothing; otherwise the visible fragment is
        // replaced by the one for the new type, e.g. newType 2 picks loginFragments[1].
        if (loginType != newType) {
            loginType = newType
            val frag = findVisibleFragment()
            replaceFragment(
                frag,
                if (loginType == 1) loginFragments[0] else loginFragments[1],
                R.id.fl,
                false
            )
            updateTabSelection()
        }
    }

    private fun setupBackgroundBlur() {
        binding.ivLoginTypeBg.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the capture run only once, on the first
                    // layout pass, when the view has its size.
                    binding.ivLoginTypeBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Each non-null emitted bitmap is blurred into ivLoginTypeBg; collecting in
                    // lifecycleScope stops the work when the activity is destroyed.
                    binding.ivLoginTypeBg.captureBitmapFlow(binding.ivLoginBg)
                        .onEach { bitmap ->
                            bitmap?.let { GlideHelper.loadBlurBitmap(binding.ivLoginTypeBg, it, 25) }
                        }
                        .launchIn(lifecycleScope)
                }
            }
        )
    }

    /**
     * The active tab is marked selected and enlarged: for loginType 2, tvAccountLogin gets 22f and
     * tvMobileLogin 16f.
     */
    private fun updateTabSelection() {
        binding.tvMobileLogin.apply {
            isSelected = loginType == 1
            textSize = if (loginType == 1) 22f else 16f
        }
        binding.tvAccountLogin.apply {
            isSelected = loginType == 2
            textSize = if (loginType == 2) 22f else 16f
        }
    }

    fun updateAgreeCheckbox(agree: Boolean) {
        agreed = agree
        binding.ivAgree.setImageResource(
            if (agree) R.drawable.ic_checkbox_3_checked else R.drawable.ic_checkbox_3_check
        )
    }

    fun updateFooterVisibility(isDefaultState: Boolean = false) {
        // With no visible fragment nothing changes, even when isDefaultState is true.
        val currentFragment = findVisibleFragment() ?: return
        // The tab row shows for either login fragment or when the default state is forced; any
        // other fragment hides it and shows a title instead.
        if (isDefaultState || currentFragment is AccountLoginFragment || currentFragment is MobileLoginFragment) {
            binding.llLoginType.visibility = View.VISIBLE
            binding.tvLoginTitle.visibility = View.GONE
        } else {
            binding.llLoginType.visibility = View.GONE
            binding.tvLoginTitle.visibility = View.VISIBLE
            // ForgotPasswordFragment gets the safe_verify_mobile text; every other non-login
            // fragment gets reset_password.
            binding.tvLoginTitle.text = if (currentFragment is ForgotPasswordFragment) {
                getString(R.string.safe_verify_mobile)
            } else {
                getString(R.string.reset_password)
            }
        }
    }

    /**
     * The header is recomputed after super.onBackPressed so it reads the fragment that is visible
     * at that point.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        updateFooterVisibility()
    }
}
