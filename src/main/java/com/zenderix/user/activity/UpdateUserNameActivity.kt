/*
 * Lets the user change their nickname: the confirm button is enabled only when the typed text has
 * 2 to 12 characters, and confirming sends the trimmed name through UserNetModel.updateUser. A
 * successful update starts a user-info fetch, and the screen closes only after that fetch also
 * succeeds. Any failure shows the server message as a toast. One LoadingDialog stays up across
 * both requests.
 */
package com.zenderix.user.activity

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.databinding.UeActivityModNameBinding
import com.zenderix.user.net.UserNetModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = BridgeRouterPath.AppUser.UPDATE_NAME)
class UpdateUserNameActivity : BaseActivity<UeActivityModNameBinding>() {
    private val userModel by lazy { UserNetModel() }
    /**
     * Shown as the input hint, and empty when the extra is absent.
     */
    private val nickName by lazy { intent.getStringExtra("nickName").orEmpty() }
    private val loadingDialog by lazy { LoadingDialog() }
    override fun createBinding(): UeActivityModNameBinding {
        return UeActivityModNameBinding.inflate(layoutInflater)
    }

    /**
     * Selected state drives the button's look and clickable state decides whether taps reach the
     * listener, so both change together here.
     */
    private fun setSubmitState(clickable: Boolean) {
        binding.btConfirm.run {
            isSelected = clickable
            isClickable = clickable
        }
    }

    private fun loadUserInfo() {
        loadingDialog.show()
        userModel.getUserInfo().onEach { result ->
            if (result.success) {
                finish()
            } else {
                showCenterToast(result.msg)
            }
            loadingDialog.dismiss()
        }.launchIn(lifecycleScope)
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        binding.run {
            val backView = tvBack
            backView.setOnClickListener {
                finish()
            }
            val et = etName
            et.hint = nickName

            et.textChangeAsFlow().onEach {
                binding.tvInputCountIndicator.text = if (it.isEmpty()) "0" else it.length.toString()
                // A nickname may be submitted only with 2 to 12 characters
                setSubmitState(it.length in 2..12)
            }.launchIn(lifecycleScope)

            btConfirm.setOnClickListener {
                loadingDialog.show()
                // Only the name is sent; the other two arguments of updateUser are null.
                userModel.updateUser(etName.text.toString().trim(), null, null).onEach {
                    if (it.success) {
                        // The dialog is left showing here, and loadUserInfo dismisses it once the
                        // second request completes.
                        loadUserInfo()
                    } else {
                        loadingDialog.dismiss()
                        showCenterToast(it.msg)
                    }
                }.launchIn(lifecycleScope)
            }
        }
    }
}
