/*
 * Drives a profile settings screen: initData wires the click handlers, the gender popup, the
 * avatar and background pickers and logout, then fetches the user from the network. Each server
 * action shows loadingDialog and runs a UserNetModel flow in lifecycleScope. On success it calls
 * loadUserInfo, which rebinds the views from the local database and dismisses the dialog. Picked
 * images go through onPickResult, cropImage and onCropResult, where pickType chooses the avatar
 * (0) or background (1) path, and pickType2 keeps that choice for the upload callbacks.
 */
package com.zenderix.user.activity

import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.base.bo.getGenderText
import com.zenderix.base.db.getDatabase
import com.zenderix.base.db.dao.getUserSex
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.NetConstant
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.FileUtil
import com.zenderix.base.utils.StringTools
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.R
import com.zenderix.user.databinding.UeActivitySettingMainBinding
import com.zenderix.user.dialog.GenderSelectPopup
import com.zenderix.user.net.UserNetModel
import com.lxj.xpopup.XPopup
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.LazyFactory

@Route(path = BridgeRouterPath.AppUser.SETTING)
class UeSettingMainActivity : BaseChooseImageActivity<UeActivitySettingMainBinding>() {

    /**
     * Last crop type handled (0 avatar, 1 background), read again by the upload callbacks when the
     * network reply arrives.
     */
    private var pickType2 = 0

    companion object

    private val netModel by LazyFactory.create { UserNetModel() }

    private val loadingDialog by LazyFactory.create {
        LoadingDialog(this)
    }

    /**
     * Filled by bindUserInfo and passed to the modify-name screen; stays empty until a current
     * user is found.
     */
    private var nickname = ""

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onGenderClick(v: View) {

        // The popup starts on the stored sex and hands the chosen value to setGender.
        XPopup.Builder(this)
            .asCustom(
                GenderSelectPopup(
                    this,
                    getUserSex()
                ) {
                    setGender(it)
                })
            .show()
    }

    private fun onNicknameClick(v: View) {

        UserLaunch.instance.openModifyName(nickname)
    }

    private fun onHelpClick(v: View) {
        UserLaunch.instance.openAccountSafe()
    }

    // 消息屏蔽
    private fun onAboutClick(v: View) {
        UserLaunch.instance.openShield()
    }

    private fun onLogoutClick(v: View) {

        loadingDialog.show()
        // Dismisses and closes the screen on every emission, whether or not the reply reports
        // success.
        netModel.logout().onEach {
            loadingDialog.dismiss()
            finish()
        }.launchIn(lifecycleScope)
    }

    /**
     * On success the dialog stays up until loadUserInfo dismisses it; on failure it is dismissed
     * here and the server message is shown.
     */
    private fun setGender(sex: Int) {
        loadingDialog.show()

        // Only the third argument is set, so here it carries the sex; the avatar and background
        // calls fill the second and fourth.
        netModel.updateUser(null, null, sex)
            .onEach {
                if (it.success) {
                    loadUserInfo()
                } else {
                    loadingDialog.dismiss()
                    showCenterToast(it.msg)
                }

            }.launchIn(lifecycleScope)
    }

    private fun bindUserInfo() {

        // With no current user in the database nothing is rebound, and nickname keeps its previous
        // value.
        getDatabase().getCurrentUser()?.run {

            this@UeSettingMainActivity.nickname = this.nickname

            binding.tvGender.text = getGenderText(sex).name

            binding.tvNickName.text = this.nickname

            // Loads the avatar as a 58dp by 58dp circle, passing user_normal_ic as the drawable
            // argument.
            GlideHelper.loadOssCircleImage(
                binding.rivUserHead,
                avatarUrl,
                DensityTools.dpToPxExt(58),
                DensityTools.dpToPxExt(58),
                R.drawable.user_normal_ic
            )
        }
    }

    override fun onCropResult(pickType: Int, image: String) {
        // An empty path means there is no cropped image, so nothing is shown or uploaded.
        if (image.isNotEmpty()) {
            pickType2 = pickType
            when (pickType2) {
                0 -> {
                    binding.rivUserHead.setImageURI(Uri.fromFile(File(image)))
                    uploadAvatar(image)
                }

                1 -> {
                    val size = FileUtil.getFileSize(image)
                    // Only the background path checks size: a file over the limit gets a toast
                    // naming the limit, formatted by StringTools, and is not uploaded.
                    if (size > NetConstant.getUploadMaxImageLength()) {
                        showCenterToast("图片大小不能大于" + StringTools.formatFileSize(NetConstant.getUploadMaxImageLength()) + "。")
                    } else {
                        uploadBackground(image)
                    }
                }
            }
        }
    }

    //将图片上传到服务器
    private fun uploadBackground(path: String) {

        loadingDialog.show()
        netModel.uploadFile(path).onEach {
            if (it.success) {
                // If a later crop has changed pickType2 before this reply arrives, the profile is
                // not updated and only the dialog is dismissed.
                if (pickType2 == 1) {
                    // The uploaded URL goes into the fourth argument; a missing result passes
                    // null.
                    netModel.updateUser(null, null, null, it.result?.data?.url)
                        .onEach { result ->
                            if (result.success) {
                                loadUserInfo()
                            } else {
                                showCenterToast(result.msg)
                                loadingDialog.dismiss()
                            }
                        }.launchIn(lifecycleScope)
                } else {
                    loadingDialog.dismiss()
                }
            } else {
                loadingDialog.dismiss()
                showCenterToast(it.msg)
            }
        }.launchIn(lifecycleScope)
    }

    //将图上传到服务器
    private fun uploadAvatar(path: String) {

        loadingDialog.show()
        netModel.uploadImage(path).onEach {

            if (it.success) {
                // Same guard as the background upload, but here pickType2 must still be 0.
                if (pickType2 == 0) {
                    netModel.updateUser(null, it.result?.data?.url, null)
                        .onEach { result ->
                            if (result.success) {
                                loadUserInfo()
                            } else {
                                showCenterToast(result.msg)
                                loadingDialog.dismiss()
                            }
                        }.launchIn(lifecycleScope)
                } else {
                    loadingDialog.dismiss()
                }
            } else {
                loadingDialog.dismiss()
                showCenterToast(it.msg)
            }

        }.launchIn(lifecycleScope)
    }

    override fun onPickResult(pickType: Int, images: Array<String>) {

        if (images.isNotEmpty()) {
            // Only the first picked image is cropped; an empty array does nothing.
            cropImage(pickType, images[0])
        }
    }

    override fun createBinding(): UeActivitySettingMainBinding {
        return UeActivitySettingMainBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds from the local database without a network call, so changes made on other screens
        // appear on return.
        bindUserInfo()
    }

    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)

        binding.tvBack.setOnClickListener(::onBackClick)
        binding.settingSex.setOnClickListener(::onGenderClick)
        binding.settingName.setOnClickListener(::onNicknameClick)
        binding.settingSafe.setOnClickListener(::onHelpClick)
        binding.settingShield.setOnClickListener(::onAboutClick)

        // 头像上传
        lifecycleScope.launch {
            // The head row calls checkNPick with no argument, while the background row below
            // passes 1.
            binding.settingHead.clickCountAsFlow().collect {
                checkNPick()
            }
        }

        // 背景上传
        binding.settingBg.clickCountAsFlow().onEach {
            checkNPick(1)
        }.launchIn(lifecycleScope)

        binding.exitAccount.setOnClickListener(::onLogoutClick)
        // Initial network refresh; bindUserInfo runs only if the reply succeeds.
        loadUserInfo()
    }

    private fun loadUserInfo() {
        loadingDialog.show()
        netModel.getUserInfo()
            .onEach {
                if (it.success) {
                    bindUserInfo()
                } else {
                    showCenterToast(it.msg)
                }
                // Dismissed on both outcomes, which also closes the dialog left open by setGender
                // and the upload chains.
                loadingDialog.dismiss()
            }.launchIn(lifecycleScope)
    }
}
